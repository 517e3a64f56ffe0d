/*
 * Binds the defence stat model to the short defence layout rather than the full one; only the
 * midfielder group creates this cell.
 */
package com.cylario.squad.players.details.stats.cells

import com.cylario.squad.R
import com.cylario.squad.players.details.stats.models.PlayerDetailsDefenceStatUI
import com.galvimex.components.adapter.recycler.data.Cell

class PlayerDetailsDefenceShortStatCell(data: PlayerDetailsDefenceStatUI) :
    Cell<PlayerDetailsDefenceStatUI>(
        R.layout.player_details_defence_short_stat.toString(),
        data,
        R.layout.player_details_defence_short_stat
    )
