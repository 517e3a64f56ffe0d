/*
 * Represents a stage as a list of standings groups, with an optional name.
 */
package com.galvimex.domainmodels.soccer.standing

import java.io.Serializable

data class SoccerStandingStageEntity(
    val stageId: String,
    val stageName: String?,
    val groups: List<SoccerStandingGroupEntity>
) : Serializable
