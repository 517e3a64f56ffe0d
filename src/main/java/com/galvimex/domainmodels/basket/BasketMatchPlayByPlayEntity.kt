/*
 * Holds one play-by-play event, with the clock as whole minutes plus fractional seconds; team,
 * period and comment may be null.
 */
package com.galvimex.domainmodels.basket

import java.io.Serializable

data class BasketMatchPlayByPlayEntity(
    val id: String,
    val teamId: String?,
    val minutes: Int,
    val seconds: Float,
    val pointsScored: Int,
    val periodId: String?,
    val homeScore: Int,
    val awayScore: Int,
    val comment: String?
) : Serializable
