/*
 * Pairs the home and away team lineups of one match.
 */
package com.galvimex.domainmodels.soccer.details

import java.io.Serializable

data class SoccerMatchLineupEntity(
    val home: SoccerMatchTeamLineupEntity,
    val away: SoccerMatchTeamLineupEntity
) : Serializable
