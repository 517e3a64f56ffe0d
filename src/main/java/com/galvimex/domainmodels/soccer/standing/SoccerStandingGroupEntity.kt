/*
 * Holds standings rows under a group id with an optional name.
 */
package com.galvimex.domainmodels.soccer.standing

import java.io.Serializable

data class SoccerStandingGroupEntity(
    val groupId: String,
    val name: String?,
    val standings: List<SoccerStandingsEntity>
) : Serializable
