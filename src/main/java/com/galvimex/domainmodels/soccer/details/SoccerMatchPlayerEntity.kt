package com.galvimex.domainmodels.soccer.details

import java.io.Serializable

/**
 * Only playerId is required. Counters are non-null Ints, so missing statistics must be given as
 * zero rather than null.
 */
data class SoccerMatchPlayerEntity(
    val playerId: String,
    val shirt: String?,
    val firstName: String?,
    val lastName: String?,
    val fullName: String?,
    val knownName: String?,
    val formationPlace: Int,
    val position: PlayerPosition?,
    val goals: Int,
    val ownGoals: Int,
    val assist: Int,
    val minutesPlayed: Int,
    val yellowCards: Int,
    val redCards: Int
) : Serializable
