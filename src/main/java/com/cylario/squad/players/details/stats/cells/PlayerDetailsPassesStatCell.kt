/*
 * Wraps the passes model in a Cell for the passes layout; every position group includes one,
 * always directly after or first among them.
 */
package com.cylario.squad.players.details.stats.cells

import com.cylario.squad.R
import com.cylario.squad.players.details.stats.models.PlayerDetailsPassesUI
import com.galvimex.components.adapter.recycler.data.Cell

class PlayerDetailsPassesStatCell(data: PlayerDetailsPassesUI) : Cell<PlayerDetailsPassesUI>(
    R.layout.player_details_passes_stat_list_item.toString(),
    data,
    R.layout.player_details_passes_stat_list_item
)
