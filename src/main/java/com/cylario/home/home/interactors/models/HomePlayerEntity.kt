/*
 * Holds one player's id, name, image and single stat value, with a nullable statKey and a match
 * count.
 */
package com.cylario.home.home.interactors.models

import com.cylario.core.repositories.home.PlayerStatKey

data class HomePlayerEntity(
    val id: String,
    val name: String,
    val statValue: Int,
    val statKey: PlayerStatKey?,
    val totalMatches: Int,
    val playerImage: String,
)
