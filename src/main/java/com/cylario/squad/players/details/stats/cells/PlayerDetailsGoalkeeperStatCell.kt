/*
 * Wraps a goalkeeper stat model in a Cell for the goalkeeper layout, passing the layout id's text
 * as the string argument; goalkeepers only.
 */
package com.cylario.squad.players.details.stats.cells

import com.cylario.squad.R
import com.cylario.squad.players.details.stats.models.PlayerDetailsGoalkeeperStatUI
import com.galvimex.components.adapter.recycler.data.Cell

class PlayerDetailsGoalkeeperStatCell(data: PlayerDetailsGoalkeeperStatUI) :
    Cell<PlayerDetailsGoalkeeperStatUI>(
        R.layout.player_details_goalkeeper_stat.toString(),
        data,
        R.layout.player_details_goalkeeper_stat
    )
