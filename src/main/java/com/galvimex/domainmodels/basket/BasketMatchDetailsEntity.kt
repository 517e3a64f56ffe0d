package com.galvimex.domainmodels.basket

import com.galvimex.domainmodels.common.ScoreEntity
import java.io.Serializable

/**
 * Match clock, the score of each quarter and of each overtime, team stats, lineups and the
 * optional play-by-play.
 */
data class BasketMatchDetailsEntity(
    val minutes: Int,
    val secs: Int,
    val scoreQ1: ScoreEntity?,
    val scoreQ2: ScoreEntity?,
    val scoreQ3: ScoreEntity?,
    val scoreQ4: ScoreEntity?,
    val ot: List<ScoreEntity>?,
    val matchStats: BasketMatchStatsEntity?,
    val matchLineup: BasketMatchLineupEntity?,
    val playByPlay: List<BasketMatchPlayByPlayEntity>? = null
) : Serializable
