/*
 * Carries one commentary line tied to a match time, with up to two players.
 */
package com.galvimex.domainmodels.soccer.details.event

import java.io.Serializable

data class SoccerEventCommentEntity(
    val id: String,
    val comment: String?,
    val eventTime: SoccerEventTimeEntity,
    val player1Id: String?,
    val player2Id: String?,
    val type: SoccerEventCommentType
) : Serializable
