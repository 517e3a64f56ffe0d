/*
 * Wraps one player stat row for the recycler adapter, using the big layout only for the row at
 * position "1".
 */
package com.cylario.squad.teamstats.list.cell

import com.cylario.squad.R
import com.cylario.squad.teamstats.list.models.PlayerStatItemUI
import com.galvimex.components.adapter.recycler.data.Cell

class PlayerStatItemCell(data: PlayerStatItemUI) : Cell<PlayerStatItemUI>(
        data.id,
        data,
        if (data.isFirst) R.layout.player_stats_big_list_item else R.layout.player_stats_list_item
)
