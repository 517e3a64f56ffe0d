/*
 * Serializable team statistics that hold only the number of matches.
 */
package com.cylario.core.repositories.squad.players

import java.io.Serializable

data class TeamStatEntity(
    val matches: Int
) : Serializable
