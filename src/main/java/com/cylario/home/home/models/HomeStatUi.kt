package com.cylario.home.home.models

import com.cylario.core.repositories.squad.MatchItem
import com.cylario.core.repositories.squad.Team
import com.cylario.squad.utils.calculateDoubleStat
import com.cylario.squad.utils.calculateProgress
import com.cylario.squad.utils.concatWithTextSize
import com.cylario.squad.utils.getAsInt
import com.cylario.squad.utils.roundStatToInt
import com.cylario.squad.views.DoubleStatValue
import com.cylario.squad.views.StatValue
import com.galvimex.coreui.utils.extensions.spToPx

/**
 * Match statistics for the home screen card; every value is computed once, at construction.
 */
data class HomeStatUi(val matchItem: MatchItem, val isHomeMatch: Boolean) {
    /**
     * A team whose stat is null passes null, and calculateDoubleStat handles that side.
     */
    val totalShots: DoubleStatValue = calculateDoubleStat(
        homeValue = matchItem.homeTeam.stat?.totalShots,
        awayValue = matchItem.awayTeam.stat?.totalShots
    )

    val onTarget: DoubleStatValue = calculateDoubleStat(
        homeValue = matchItem.homeTeam.stat?.shotsOnTarget,
        awayValue = matchItem.awayTeam.stat?.shotsOnTarget
    )

    val passes: DoubleStatValue = calculateDoubleStat(
        homeValue = matchItem.homeTeam.stat?.totalPasses,
        awayValue = matchItem.awayTeam.stat?.totalPasses
    )

    val homePassAccuracy = calculatePassAccuracy(matchItem.homeTeam)
    val awayPassAccuracy = calculatePassAccuracy(matchItem.awayTeam)

    /**
     * Only the home team's stat is read; for an away match the share is inverted instead of read
     * from the away team.
     */
    val ballPossession: StatValue = calculateBallPossession(matchItem.homeTeam)

    // The team's possession share when it is the home match, otherwise the remaining share
    private fun calculateBallPossession(team: Team): StatValue {
        // With a null stat, getAsInt gets null, so possession comes out as 0 for a home match and
        // 100 for an away one.
        val possession = with(team.stat) {
            if (isHomeMatch) {
                getAsInt(this?.possessionPercent)
            } else {
                // For example, 62 percent possession becomes 38 when it is not the home match.
                100 - getAsInt(this?.possessionPercent)
            }
        }
        // The percentage is a 0 to 1 fraction, so 62 gives 0.62f.
        return StatValue(
            value = possession.toString().concatWithTextSize("%", 14.spToPx()),
            percentage = possession / 100f
        )
    }

    /**
     * The accuracy is passes on target over total passes, rounded to a whole percentage, with a
     * 10sp "%" suffix.
     */
    private fun calculatePassAccuracy(team: Team): CharSequence =
        "${
            roundStatToInt(
                calculateProgress(
                    progress = getAsInt(team.stat?.passesOnTarget),
                    max = getAsInt(team.stat?.totalPasses)
                ) * 100
            )
        }"
            .concatWithTextSize(
                "%", 10.spToPx()
            )
}
