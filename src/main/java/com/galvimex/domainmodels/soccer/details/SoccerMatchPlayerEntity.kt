/*
 * Holds one player's identity, shirt number, position and formation place, plus counts of goals,
 * own goals, assists, minutes played and cards.
 */
package com.galvimex.domainmodels.soccer.details

import java.io.Serializable

/**
 * id is the only non-null String, and every count and formationPlace is a non-null Int.
 */
data class SoccerMatchPlayerEntity(
    val id: String,
    val shirtNumber: String?,
    val firstName: String?,
    val lastName: String?,
    val fullName: String?,
    val knownName: String?,
    val formationPlace: Int,
    val position: PlayerPosition?,
    val goalCount: Int,
    val ownGoalCount: Int,
    val assists: Int,
    val minsPlayed: Int,
    val yellowCards: Int,
    val redCards: Int
) : Serializable
