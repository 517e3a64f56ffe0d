/*
 * Links a match identifier to its current match status value.
 */
package com.cylario.core.repositories.squad

data class MatchResultEntity(
    val matchId: String,
    val matchStatus: MatchStatus
)
