/*
 * Unlike its siblings, uses the two titles joined together as the string argument, so two cells
 * with equal titles yield equal strings.
 */
package com.cylario.squad.players.details.stats.cells

import com.cylario.squad.R
import com.cylario.squad.players.details.stats.models.PlayerDetailsCommonStatUI
import com.galvimex.components.adapter.recycler.data.Cell

class PlayerDetailsCommonStatCell(data: PlayerDetailsCommonStatUI) :
    Cell<PlayerDetailsCommonStatUI>(
        "${data.firstTitle}${data.secondTitle}",
        data,
        R.layout.player_details_common_stat_list_item
    )
