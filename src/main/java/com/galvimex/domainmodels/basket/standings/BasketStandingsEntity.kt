/*
 * Serializable row for one team in a standings table, carrying rank, seed and rank type, match and
 * point totals, a stored percentage, and a nullable games-back value.
 */
package com.galvimex.domainmodels.basket.standings

import com.galvimex.domainmodels.basket.BasketTeamEntity
import java.io.Serializable

data class BasketStandingsEntity(
    val rank: Int,
    val seed: Int,
    val rankType: BasketStandingsType,
    val team: BasketTeamEntity,
    val matchesPlayed: Int,
    val matchesWon: Int,
    val matchesLost: Int,
    val percentage: Float,
    val pointsScored: Int,
    val pointsConceded: Int,
    val gamesBack: Float?
) : Serializable
