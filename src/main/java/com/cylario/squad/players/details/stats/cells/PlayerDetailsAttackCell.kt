/*
 * Wraps an attack stat model in a Cell bound to the full attack layout, passing that layout id's
 * text as the string argument; forwards use this.
 */
package com.cylario.squad.players.details.stats.cells

import com.cylario.squad.R
import com.cylario.squad.players.details.stats.models.PlayerDetailsAttackStatUI
import com.galvimex.components.adapter.recycler.data.Cell

class PlayerDetailsAttackCell(data: PlayerDetailsAttackStatUI) : Cell<PlayerDetailsAttackStatUI>(
    R.layout.player_details_attack_stat.toString(), data, R.layout.player_details_attack_stat
)
