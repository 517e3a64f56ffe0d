/*
 * Records a substitution at a match time; either player id, the team and uid may be absent.
 */
package com.galvimex.domainmodels.soccer.details.event

import java.io.Serializable

data class SoccerEventSubstituteEntity(
    val id: String,
    val eventTime: SoccerEventTimeEntity,
    val playerOnId: String?,
    val playerOffId: String?,
    val teamId: String? = null,
    val uid: String? = null
) : Serializable
