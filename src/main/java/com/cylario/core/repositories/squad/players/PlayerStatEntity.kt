/*
 * Holds one player's aggregate statistics as plain integer counts, with the goal, shot, pass and
 * card breakdowns nested in their own entities. Because it implements Serializable, Java
 * serialization also needs every nested entity to be serializable.
 */
package com.cylario.core.repositories.squad.players

import java.io.Serializable

/**
 * The data class compares and copies by all twenty integer counters plus the four nested entities.
 */
data class PlayerStatEntity(
    val goals: GoalsStatEntity,
    val shots: ShotsStatEntity,
    val passes: PassesStatEntity,
    val cards: CardsStatEntity,
    val timePlayed: Int,
    val assists: Int,
    val matches: Int,
    val tackles: Int,
    val tacklesWon: Int,
    val clearances: Int,
    val blocks: Int,
    val duelsTotal: Int,
    val duelsWon: Int,
    val cleanSheets: Int,
    val successDribbles: Int,
    val successLaunches: Int,
    val successCrossesAndCorners: Int,
    val saves: Int,
    val punches: Int,
    val catches: Int,
    val ballsRecovery: Int,
    val foulsCommited: Int,
    val foulsSustained: Int,
    val touches: Int
) : Serializable
