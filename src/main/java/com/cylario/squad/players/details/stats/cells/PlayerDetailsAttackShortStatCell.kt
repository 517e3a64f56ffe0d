/*
 * Wraps the same attack stat model as the full attack cell, but binds the short attack layout;
 * only midfielders get this variant.
 */
package com.cylario.squad.players.details.stats.cells

import com.cylario.squad.R
import com.cylario.squad.players.details.stats.models.PlayerDetailsAttackStatUI
import com.galvimex.components.adapter.recycler.data.Cell

class PlayerDetailsAttackShortStatCell(data: PlayerDetailsAttackStatUI) :
    Cell<PlayerDetailsAttackStatUI>(
        R.layout.player_details_attack_short_stat.toString(),
        data,
        R.layout.player_details_attack_short_stat
    )
