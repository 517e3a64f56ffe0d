package com.galvimex.domainmodels.soccer.details.event

import java.io.Serializable

/**
 * The scorer and team ids may be null. teamId, scorerName and the feed's unique event id (uid)
 * default to null.
 */
data class SoccerEventGoalEntity(
    val id: String,
    val scorerId: String?,
    val eventTime: SoccerEventTimeEntity,
    val isOwn: Boolean,
    val teamId: String? = null,
    val scorerName: String? = null,
    val uid: String? = null
) : Serializable
