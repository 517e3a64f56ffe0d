/*
 * Groups a team's optional formation with its starting players and substitutes as separate lists.
 */
package com.galvimex.domainmodels.soccer.details

import java.io.Serializable

data class SoccerMatchTeamLineupEntity(
    val formation: String?,
    val startingLineup: List<SoccerMatchPlayerEntity>,
    val substitutes: List<SoccerMatchPlayerEntity>
) : Serializable
