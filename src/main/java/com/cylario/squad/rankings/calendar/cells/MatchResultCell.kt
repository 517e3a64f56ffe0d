/*
 * List cell for a finished-match row: wraps a RankingsMatchUI with the result layout, passes
 * data.id as the cell's first argument and forwards clicks to the given listener.
 */
package com.cylario.squad.rankings.calendar.cells

import com.cylario.squad.R
import com.cylario.squad.rankings.calendar.models.RankingsMatchUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem

class MatchResultCell(
    data: RankingsMatchUI,
    clickListener: (ClickItem<RankingsMatchUI>) -> Unit
) : Cell<RankingsMatchUI>(data.id, data, R.layout.match_result_list_item, clickListener)
