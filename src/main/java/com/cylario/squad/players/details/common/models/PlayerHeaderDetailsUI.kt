/*
 * Wraps a PlayerEntity in header display values, turning nullable names and image into empty
 * strings and stats into numeric text.
 */
package com.cylario.squad.players.details.common.models

import com.cylario.core.SquadType
import com.cylario.core.repositories.squad.players.PlayerEntity
import com.cylario.squad.utils.getAsInt

data class PlayerHeaderDetailsUI(
    val player: PlayerEntity,
    val placeholder: Int,
    val squadType: SquadType
) {
    val id = player.playerId
    val shirtNumber = player.shirtNumber
    val firstName = player.firstName ?: ""
    val lastName = player.lastName ?: ""
    val matches = player.playerStat?.matches.getAsInt().toString()
    val goals = player.playerStat?.goals?.goalsTotal.getAsInt().toString()
    val assists = player.playerStat?.assists.getAsInt().toString()
    val image = player.playerImage?.large ?: ""

    /**
     * Only the MEN squad type shows header data; every other squad type hides it.
     */
    val isHeaderDataVisible = squadType == SquadType.MEN
    val isShirtExist = shirtNumber.isNotEmpty()
}
