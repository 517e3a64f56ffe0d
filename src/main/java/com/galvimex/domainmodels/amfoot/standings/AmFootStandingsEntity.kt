package com.galvimex.domainmodels.amfoot.standings

import com.galvimex.domainmodels.amfoot.AmFootTeamEntity
import java.io.Serializable

/**
 * Standings
 * Standings is the rank / standings data of a team's performance within a league
 */
data class AmFootStandingsEntity(
    val rank: Int,
    val seed: Int,
    val rankType: AmFootStandingsType,
    val team: AmFootTeamEntity,
    val matchesPlayed: Int,
    val matchesWon: Int,
    val matchesLost: Int,
    val matchesTied: Int,
    val pointsScored: Int,
    val pointsConceded: Int,
    val pointsDifference: Int,
    val winPercentage: Float,
) : Serializable
