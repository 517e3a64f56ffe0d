package com.galvimex.domainmodels.soccer.details

import java.io.Serializable

/**
 * Both sides are required, so a lineup exists only when home and away are both known.
 */
data class SoccerMatchLineupEntity(
    val homeTeam: SoccerMatchTeamLineupEntity,
    val awayTeam: SoccerMatchTeamLineupEntity
) : Serializable
