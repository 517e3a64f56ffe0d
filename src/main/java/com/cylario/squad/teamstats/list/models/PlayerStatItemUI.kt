/*
 * Turns a player entity plus its position and value strings into display fields for a stat row.
 * Missing image and names become empty strings, and goalkeepers get their own placeholder.
 */
package com.cylario.squad.teamstats.list.models

import com.cylario.core.repositories.squad.players.PlayerEntity
import com.cylario.core.repositories.squad.players.PlayerPosition
import com.cylario.squad.R

class PlayerStatItemUI(
        val player: PlayerEntity,
        val position: String,
        val value: String
) {

    val id = player.playerId
    val image = player.playerImage?.medium ?: ""
    val firstName = player.firstName ?: ""
    val lastName = player.lastName ?: ""
    val placeholder = if (player.positionType == PlayerPosition.GOALKEEPER) R.drawable.player_placeholder_medium_goalkeeper else R.drawable.player_placeholder_medium
    /**
     * This is a string comparison, so "01" or " 1" does not count as first.
     */
    val isFirst = position == "1"
}
