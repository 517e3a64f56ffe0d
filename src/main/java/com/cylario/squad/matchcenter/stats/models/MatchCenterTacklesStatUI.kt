/*
 * Builds the display values for a match's tackle statistics from a MatchItem, computing every home
 * and away figure once, when the object is constructed. Each side's won-tackle percentage is
 * combined into one two-sided value, next to the paired defensive-tackle and tackle-foul values.
 */
package com.cylario.squad.matchcenter.stats.models

import com.cylario.core.repositories.squad.MatchItem
import com.cylario.squad.R
import com.cylario.squad.utils.calculateDoubleStat
import com.cylario.squad.utils.calculateStatPercent
import com.cylario.squad.utils.getAsInt
import com.cylario.squad.views.DoubleStatValue
import com.cylario.squad.views.StatValue
import com.galvimex.coreui.utils.extensions.spToPx

data class MatchCenterTacklesStatUI(private val matchItem: MatchItem) {

    /**
     * A team's stat may be null, so the safe-call chain passes a nullable tackle count to
     * getAsInt.
     */
    val totalTacklesHome: String = matchItem.homeTeam.stat?.tackles.getAsInt().toString()
    val totalTacklesAway: String = matchItem.awayTeam.stat?.tackles.getAsInt().toString()

    /**
     * Won tackles are measured against the same side's total tackles, so each side's percentage
     * uses only that side's numbers.
     */
    private val tacklesStatsHome: StatValue = calculateStatPercent(matchItem.homeTeam.stat?.wonTackles, matchItem.homeTeam.stat?.tackles, 12.spToPx())
    private val tacklesStatsAway: StatValue = calculateStatPercent(matchItem.awayTeam.stat?.wonTackles, matchItem.awayTeam.stat?.tackles, 12.spToPx())

    /**
     * Only the label and progress of each side's result go into the paired value.
     */
    val tacklesOnTarget = DoubleStatValue(
        tacklesStatsHome.valueLabel,
        tacklesStatsAway.valueLabel,
        tacklesStatsHome.progress,
        tacklesStatsAway.progress,
    )

    val defenciveClearance: DoubleStatValue = calculateDoubleStat(matchItem.homeTeam.stat?.defensiveTackles, 
        matchItem.awayTeam.stat?.defensiveTackles,
        R.drawable.ic_stats_defensive_clearances,
    )

    val foulsCommited = calculateDoubleStat(matchItem.homeTeam.stat?.tackleFouls, 
        matchItem.awayTeam.stat?.tackleFouls,
        R.drawable.ic_stats_fouls,
    )
}
