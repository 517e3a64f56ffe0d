/*
 * Links a player's name and id to a stat key and image, both nullable.
 */
package com.cylario.core.repositories.squad.players

import com.cylario.core.repositories.home.PlayerStatKey

data class PlayerToWatchEntity(
    val playerFirstName: String,
    val playerLastName: String,
    val playerId: String,
    val playerStatKey: PlayerStatKey?,
    val playerImage: PlayerImageEntity?
)
