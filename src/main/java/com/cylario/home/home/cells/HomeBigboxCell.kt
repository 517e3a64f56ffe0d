/*
 * Defines a recycler cell that renders a HomeAdUI item with the home bigbox layout and passes
 * clicks on to the given listener. Its id is the string form of the data.
 */
package com.cylario.home.home.cells

import com.cylario.home.R
import com.cylario.home.home.models.HomeAdUI
import com.cylario.home.home.models.HomeUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem

class HomeBigboxCell(
    data: HomeAdUI,
    clickListener: (ClickItem<HomeUI>) -> Unit
) : Cell<HomeUI>(
    id = data.toString(),
    data = data,
    layout = R.layout.home_bigbox_list_item,
    clickListener = clickListener
)
