/*
 * Holds one soccer match's statistics as optional home/away value pairs, one nullable field per
 * statistic, and derives a whole-number possession split from the decimal possession pair.
 */
package com.galvimex.domainmodels.soccer.details

import java.io.Serializable
import kotlin.math.roundToInt

/**
 * Every statistic defaults to null, so a stat that was never supplied is absent rather than zero.
 */
data class SoccerMatchStatsEntity(
    val shotsOnGoal: SoccerMatchStatsIntValueEntity? = null,
    val possession: SoccerMatchStatsFloatValueEntity? = null,
    val corners: SoccerMatchStatsIntValueEntity? = null,
    val fouls: SoccerMatchStatsIntValueEntity? = null,
    val offsides: SoccerMatchStatsIntValueEntity? = null,
    val yellowCards: SoccerMatchStatsIntValueEntity? = null,
    val redCards: SoccerMatchStatsIntValueEntity? = null,
    val totalPasses: SoccerMatchStatsIntValueEntity? = null,
    val successfulPasses: SoccerMatchStatsIntValueEntity? = null,
    val passAccuracy: SoccerMatchStatsFloatValueEntity? = null,
    val duelsWon: SoccerMatchStatsIntValueEntity? = null,
    val interceptions: SoccerMatchStatsIntValueEntity? = null,
    val shotsBlocked: SoccerMatchStatsIntValueEntity? = null,
    val shotsOffTarget: SoccerMatchStatsIntValueEntity? = null,
    val totalCross: SoccerMatchStatsIntValueEntity? = null,
    val accurateCross: SoccerMatchStatsIntValueEntity? = null,
    val totalTackle: SoccerMatchStatsIntValueEntity? = null,
    val wonTackle: SoccerMatchStatsIntValueEntity? = null,
    val clearance: SoccerMatchStatsIntValueEntity? = null,
    val totalShots: SoccerMatchStatsIntValueEntity? = null
) : Serializable {
    /**
     * Yields null when possession is null; otherwise it rounds only the home value and ignores the
     * stored away value.
     */
    val roundedPossession: SoccerMatchStatsIntValueEntity?
        get() = possession?.let {
            val home = it.homeValue.roundToInt()
            // Away is taken as the remainder so the pair always sums to 100; rounding 50.5 and
            // 49.5 separately would give 51 and 50.
            SoccerMatchStatsIntValueEntity(home, 100 - home)
        }
}
