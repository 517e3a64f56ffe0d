package com.galvimex.domainmodels.soccer.details.event

import java.io.Serializable

/**
 * The scorer and team ids may be null. scorerName defaults to null.
 */
data class SoccerEventGoalEntity(
    val id: String,
    val scorerId: String?,
    val eventTime: SoccerEventTimeEntity,
    val isOwn: Boolean,
    val teamId: String?,
    val scorerName: String? = null
) : Serializable
