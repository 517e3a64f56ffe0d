/*
 * List cell for an upcoming-match row: wraps a RankingsMatchUI with the next-match layout, passes
 * data.id as the cell's first argument and forwards clicks to the given listener.
 */
package com.cylario.squad.rankings.calendar.cells

import com.cylario.squad.R
import com.cylario.squad.rankings.calendar.models.RankingsMatchUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem

class MatchNextCell(
    data: RankingsMatchUI,
    clickListener: (ClickItem<RankingsMatchUI>) -> Unit
) : Cell<RankingsMatchUI>(data.id, data, R.layout.match_next_list_item, clickListener)
