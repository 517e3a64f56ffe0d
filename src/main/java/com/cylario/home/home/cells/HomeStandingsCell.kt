/*
 * Wraps standings data as a recycler cell on the standings layout; its unique id is the layout
 * resource number as text, so any two standings cells share the same id.
 */
package com.cylario.home.home.cells

import com.cylario.home.R
import com.cylario.home.home.models.HomeStandingsUi
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem

class HomeStandingsCell(
    data: HomeStandingsUi,
    clickListener: (ClickItem<HomeStandingsUi>) -> Unit
) : Cell<HomeStandingsUi>(
    R.layout.home_standings_list_item.toString(),
    data,
    R.layout.home_standings_list_item,
    clickListener
)
