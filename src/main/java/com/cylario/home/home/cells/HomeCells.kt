/*
 * Defines the general home list cell, which renders any HomeUI item with the home list layout. It
 * passes clicks to the given listener and takes its id from the item's string form.
 */
package com.cylario.home.home.cells

import com.cylario.home.R
import com.cylario.home.home.models.HomeUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem

private const val TOP_CELL_ID = "top_cell_id"

class HomeCells(
    data: HomeUI,
    clickListener: (ClickItem<HomeUI>) -> Unit
) : Cell<HomeUI>(
    id = data.toString(),
    data = data,
    layout = R.layout.home_list_item,
    clickListener = clickListener
)
