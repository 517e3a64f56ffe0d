/*
 * Team record whose id and name are required, while short name, logo, stats and players may be
 * null.
 */
package com.cylario.core.repositories.squad

import java.io.Serializable

data class Team(
    val teamId: String,
    val name: String,
    val shortName: String?,
    val logo: String?,
    val stat: StatEntity?,
    val players: List<PlayerItem>?,
) : Serializable
