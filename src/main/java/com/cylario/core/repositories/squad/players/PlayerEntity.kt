/*
 * Carries one player's data as an immutable value; only the id, shirt number and position can
 * never be null.
 */
package com.cylario.core.repositories.squad.players

import java.io.Serializable

/**
 * Serializable, so each non-null nested value must also be Serializable or writing the object
 * fails.
 */
data class PlayerEntity(val playerId: String,
                        val shirtNumber: String,
                        val firstName: String?,
                        val lastName: String?,
                        val systemName: String?,
                        val playerStat: PlayerStatEntity?,
                        val teamStat: TeamStatEntity?,
                        val playerBiography: PlayerBiographyEntity?,
                        val positionType: PlayerPosition,
                        val storeUrl: String?,
                        val playerImage: PlayerImageEntity?) : Serializable
