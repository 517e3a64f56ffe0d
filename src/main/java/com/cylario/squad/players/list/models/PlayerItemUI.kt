/*
 * Flattens a player entity into display fields, turning missing names into empty strings.
 */
package com.cylario.squad.players.list.models

import androidx.annotation.DrawableRes
import com.cylario.core.repositories.squad.players.PlayerEntity

data class PlayerItemUI(
    val player: PlayerEntity,
    @DrawableRes val placeholder: Int
) {
    val id = player.playerId
    /**
     * A missing image or missing medium size gives an empty string to the image loader.
     */
    val image = player.playerImage?.medium ?: ""
    val number = player.shirtNumber
    val firstName = player.firstName ?: ""
    val lastName = player.lastName ?: ""
    val playerPosition = player.positionType
    val isShirtExist = number.isNotEmpty()
}
