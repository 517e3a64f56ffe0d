/*
 * Defines the list row shown while a further page loads, with a fixed id.
 */
package com.galvimex.coreui.pagination.cells

import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.R

class LoaderCell : Cell<Unit>(id = "loader_cell_id", data = Unit, layout = R.layout.common_include_loader_list)
