/*
 * Holds one team's row in a standings table: rank, points, match and goal counts, evolution and
 * round.
 */
package com.galvimex.domainmodels.soccer.standing

import com.galvimex.domainmodels.soccer.SoccerTeamEntity
import java.io.Serializable

/**
 * goalDifference is stored as a nullable String, separate from goalsFor and goalsAgainst.
 */
data class SoccerStandingsEntity(
    val rank: Int,
    val team: SoccerTeamEntity,
    val matchesPlayed: Int,
    val points: Int,
    val matchesWon: Int,
    val matchesDrawn: Int,
    val matchesLost: Int,
    val goalsFor: Int,
    val goalsAgainst: Int,
    val goalDifference: String?,
    val evolution: StandingsEvolutionEntity,
    val roundId: String?
) : Serializable
