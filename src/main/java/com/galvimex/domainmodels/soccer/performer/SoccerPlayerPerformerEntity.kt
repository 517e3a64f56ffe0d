/*
 * A serializable per-player tally of goals, assists and cards, with an optional rank and a total
 * count.
 */
package com.galvimex.domainmodels.soccer.performer

import java.io.Serializable

data class SoccerPlayerPerformerEntity(
    val id: String,
    val player: SoccerPlayerEntity,
    val goals: Int,
    val assists: Int,
    val yellowCards: Int,
    val redCards: Int,
    val rank: Int?,
    val total: Int
) : Serializable
