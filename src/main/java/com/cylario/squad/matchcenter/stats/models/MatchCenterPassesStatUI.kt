/*
 * Builds the passes row of the stats list from a MatchItem. It holds total passes and crossovers
 * per team as strings, plus two DoubleStatValue pairs made from calculateStatPercent results.
 */
package com.cylario.squad.matchcenter.stats.models

import com.cylario.core.repositories.squad.MatchItem
import com.cylario.squad.utils.calculateStatPercent
import com.cylario.squad.utils.getAsInt
import com.cylario.squad.views.DoubleStatValue
import com.galvimex.coreui.utils.extensions.spToPx

data class MatchCenterPassesStatUI(private val matchItem: MatchItem) {
    val totalPassesHome = matchItem.homeTeam.stat?.totalPasses.getAsInt().toString()
    val totalPassesAway = matchItem.awayTeam.stat?.totalPasses.getAsInt().toString()

    /**
     * Each call gets one team's on-target count and total, both null when that team's stat is
     * null, plus 12 sp converted to pixels. The returned valueLabel and progress feed the paired
     * value below.
     */
    private val passesStatsHome = calculateStatPercent(matchItem.homeTeam.stat?.passesOnTarget, matchItem.homeTeam.stat?.totalPasses, 12.spToPx())
    private val passesStatsAway = calculateStatPercent(matchItem.awayTeam.stat?.passesOnTarget, matchItem.awayTeam.stat?.totalPasses, 12.spToPx())

    /**
     * Arguments go home label, away label, home progress, away progress. crossoversOnTarget below
     * uses the same order.
     */
    val passesOnTarget = DoubleStatValue(passesStatsHome.valueLabel,
                                            passesStatsAway.valueLabel,
                                            passesStatsHome.progress,
                                            passesStatsAway.progress)

    val crossoversHome = matchItem.homeTeam.stat?.totalCrossovers.getAsInt().toString()
    val crossoversAway = matchItem.awayTeam.stat?.totalCrossovers.getAsInt().toString()

    /**
     * Built the same way as the passes pair, from crossoversOnTarget over totalCrossovers for each
     * team.
     */
    private val crossoversStatsHome = calculateStatPercent(matchItem.homeTeam.stat?.crossoversOnTarget, matchItem.homeTeam.stat?.totalCrossovers, 12.spToPx())
    private val crossoversStatsAway = calculateStatPercent(matchItem.awayTeam.stat?.crossoversOnTarget, matchItem.awayTeam.stat?.totalCrossovers, 12.spToPx())

    val crossoversOnTarget = DoubleStatValue(crossoversStatsHome.valueLabel,
                                            crossoversStatsAway.valueLabel,
                                            crossoversStatsHome.progress,
                                            crossoversStatsAway.progress)
}
