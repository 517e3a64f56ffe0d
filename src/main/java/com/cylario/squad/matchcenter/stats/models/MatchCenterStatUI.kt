/*
 * Builds the general match-center statistics (possession, duels won, interceptions, offsides and
 * corners), each as a DoubleStatValue pairing home and away. All of them are computed from
 * matchItem at construction, in declaration order. Possession and duels are formatted here with sp
 * sizes converted to pixels, while the other three go through calculateDoubleStat with an icon.
 */
package com.cylario.squad.matchcenter.stats.models

import com.cylario.core.repositories.squad.MatchItem
import com.cylario.squad.R
import com.cylario.squad.utils.calculateDoubleStat
import com.cylario.squad.utils.calculateDoubleStatProgress
import com.cylario.squad.utils.concatWithTextSize
import com.cylario.squad.utils.formatPercent
import com.cylario.squad.views.DoubleStatValue
import com.galvimex.coreui.utils.extensions.spToPx

data class MatchCenterStatUI(
    val matchItem: MatchItem
) {
    val ballPossession: DoubleStatValue = getPossessionStat()
    val duelsWon = calculateDuels()
    val interceptions: DoubleStatValue = calculateDoubleStat(matchItem.homeTeam.stat?.interceptions, 
        matchItem.awayTeam.stat?.interceptions,
        R.drawable.ic_stats_interceptions
    )
    val offsides: DoubleStatValue = calculateDoubleStat(matchItem.homeTeam.stat?.offsides, 
        matchItem.awayTeam.stat?.offsides,
        R.drawable.ic_stats_offside
    )
    val corners: DoubleStatValue = calculateDoubleStat(matchItem.homeTeam.stat?.corners, 
        matchItem.awayTeam.stat?.corners,
        R.drawable.ic_stats_corner
    )

    private fun getPossessionStat(): DoubleStatValue {
        // A missing stat block or possessionPercent defaults to 50, so the both-zero branch is
        // reached only when both sides report 0.
        val homePercentPossession = matchItem.homeTeam.stat?.possessionPercent ?: 50
        val awayPercentPossession = matchItem.awayTeam.stat?.possessionPercent ?: 50

        // No possession data at all: show 0 % on both sides with evenly split bars
        return if (homePercentPossession == 0 && awayPercentPossession == 0) {
            DoubleStatValue(
                0.formatPossession(),
                0.formatPossession(),
                0.5f,
                0.5f
            )
        } else {
            // The away label is 100 minus home, but each bar uses its own side's percent. Home 60
            // with away missing gives labels "60 %" and "40 %" and bars 0.6f and 0.5f.
            DoubleStatValue(
                homePercentPossession.formatPossession(),
                (100 - homePercentPossession).formatPossession(),
                (homePercentPossession / 100.0f),
                (awayPercentPossession / 100.0f)
            )
        }
    }

    private fun Int.formatPossession() = concatWithTextSize(
        "$this",
        36.spToPx(),
        " %",
        22.spToPx()
    )

    private fun calculateDuels(): DoubleStatValue {
        val homeDuelsWon = matchItem.homeTeam.stat?.duelsWon ?: 0
        val awayDuelsWon = matchItem.awayTeam.stat?.duelsWon ?: 0
        val total = homeDuelsWon + awayDuelsWon
        val progressHome = calculateDoubleStatProgress(
            homeDuelsWon,
            total
        )
        val progressAway = calculateDoubleStatProgress(
            awayDuelsWon,
            total
        )

        // With no duels the label is fixed to "0%", though progress is still computed with total
        // 0. With 12 home and 8 away duels, formatPercent gets the results of
        // calculateDoubleStatProgress(12, 20) and (8, 20).
        val formattedHomeDuels = if (total == 0) "0%" else formatPercent(
            progressHome,
            10.spToPx()
        )
        val formattedAwayDuels = if (total == 0) "0%" else formatPercent(
            progressAway,
            10.spToPx()
        )

        return DoubleStatValue(
            formattedHomeDuels,
            formattedAwayDuels,
            progressHome,
            progressAway,
            R.drawable.ic_stats_duel_won
        )
    }
}
