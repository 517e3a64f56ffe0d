/*
 * Holds a team's match statistics as integer fields in an immutable value that Java serialization
 * can write out.
 */
package com.cylario.core.repositories.squad

import java.io.Serializable

/**
 * As a data class, equality, hashing and copy cover every field listed here.
 */
data class StatEntity(
    val possessionPercent: Int,
    val duelsWon: Int,
    val interceptions: Int,
    val offsides: Int,
    val corners: Int,
    val totalShots: Int,
    val shotsOnTarget: Int,
    val shotsOffTarget: Int,
    val shotsBlocked: Int,
    val shotsFromBox: Int,
    val shotsOutBox: Int,
    val totalPasses: Int,
    val passesOnTarget: Int,
    val totalCrossovers: Int,
    val crossoversOnTarget: Int,
    val tackles: Int,
    val wonTackles: Int,
    val defensiveTackles: Int,
    val tackleFouls: Int,
    val yellowCards: Int,
    val redCards: Int,
) : Serializable
