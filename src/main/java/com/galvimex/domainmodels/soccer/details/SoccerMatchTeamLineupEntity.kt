package com.galvimex.domainmodels.soccer.details

import java.io.Serializable

/**
 * One team's formation, starting players and substitutes. The formation may be null.
 */
data class SoccerMatchTeamLineupEntity(
    val formation: String?,
    val pitch: List<SoccerMatchPlayerEntity>,
    val bench: List<SoccerMatchPlayerEntity>
) : Serializable
