/*
 * Maps a player position to the localized heading shown above that position's players in the list.
 */
package com.cylario.squad.players.list

import com.cylario.core.repositories.squad.players.PlayerPosition
import com.cylario.core.utils.ResourceProvider
import com.cylario.squad.R

class PlayersPositionUiMapper(private val resourceProvider: ResourceProvider) {

    /**
     * The when is an exhaustive expression over the enum, so a new position constant needs a
     * branch here before the code compiles.
     */
    fun mapFrom(playerPosition: PlayerPosition): String =
        when (playerPosition) {
            PlayerPosition.MIDFIELDER -> resourceProvider.getString(R.string.squad_positions_midfielders)
            PlayerPosition.DEFENDER -> resourceProvider.getString(R.string.squad_positions_defenders)
            PlayerPosition.FORWARD -> resourceProvider.getString(R.string.squad_positions_forwards)
            PlayerPosition.GOALKEEPER -> resourceProvider.getString(R.string.squad_positions_goalkeepers)
            // UNKNOWN needs no resource lookup and produces an empty heading.
            PlayerPosition.UNKNOWN -> ""
        }
}
