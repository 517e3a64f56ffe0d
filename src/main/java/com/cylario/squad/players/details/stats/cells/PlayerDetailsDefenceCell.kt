/*
 * Wraps a defence stat model in a Cell bound to the full defence layout, passing that layout id's
 * text as the string argument; defenders use this.
 */
package com.cylario.squad.players.details.stats.cells

import com.cylario.squad.R
import com.cylario.squad.players.details.stats.models.PlayerDetailsDefenceStatUI
import com.galvimex.components.adapter.recycler.data.Cell

class PlayerDetailsDefenceCell(data: PlayerDetailsDefenceStatUI) : Cell<PlayerDetailsDefenceStatUI>(
    R.layout.player_details_defence_stat.toString(), data, R.layout.player_details_defence_stat
)
