/*
 * Shows a results heading, using the title text as both the cell id and its data on the title
 * layout.
 */
package com.cylario.squad.matchcenter.results.cells

import com.cylario.squad.R
import com.galvimex.components.adapter.recycler.data.Cell

class ResultsTitleCell(title: String) :
        Cell<String>(
                title,
                title,
                R.layout.match_center_results_title_list_item
        )
