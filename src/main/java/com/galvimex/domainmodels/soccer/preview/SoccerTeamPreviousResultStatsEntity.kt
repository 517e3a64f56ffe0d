/*
 * Tallies home wins, draws, away wins and goals for each side.
 */
package com.galvimex.domainmodels.soccer.preview

import java.io.Serializable

/**
 * Only homeTeamGoals may be null.
 */
data class SoccerTeamPreviousResultStatsEntity(
    val homeTeamWon: Int,
    val matchesDrawn: Int,
    val awayTeamWon: Int,
    val homeTeamGoals: Int?,
    val awayTeamGoals: Int
) : Serializable
