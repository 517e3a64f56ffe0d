/*
 * Describes one penalty shot by team, player, outcome and per-team shot number. Every field is
 * nullable.
 */
package com.galvimex.domainmodels.soccer.details

import java.io.Serializable

data class SoccerMatchPenaltyShotEntity(
    val teamId: String?,
    val outcome: Outcome?,
    val playerId: String?,
    val scorerName: String?,
    val teamPenaltyNumber: Int?,
    val eventId: String?
) : Serializable
