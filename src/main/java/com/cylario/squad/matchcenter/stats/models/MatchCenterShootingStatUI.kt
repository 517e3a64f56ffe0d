/*
 * Turns one match's shooting statistics into display values, computed once at construction and
 * never updated. The paired DoubleStatValue fields set each team's count against the sum of both
 * teams' counts. The single StatValue fields set one team's count against that same team's
 * totalShots. Every count passes through getAsInt before it is shown as text or passed to
 * calculateProgress.
 */
package com.cylario.squad.matchcenter.stats.models

import com.cylario.core.repositories.squad.MatchItem
import com.cylario.squad.utils.calculateProgress
import com.cylario.squad.utils.getAsInt
import com.cylario.squad.views.DoubleStatValue
import com.cylario.squad.views.StatValue

/**
 * Only matchItem is in the primary constructor, so the generated equals, hashCode and copy use
 * just the match, and copy rebuilds every derived field from it.
 */
data class MatchCenterShootingStatUI(private val matchItem: MatchItem) {

    /**
     * These totals are shown as plain text and also serve as the denominators of the single-team
     * StatValue fields below.
     */
    val totalShotsHome: String = matchItem.homeTeam.stat?.totalShots.getAsInt().toString()
    val totalShotsAway: String = matchItem.awayTeam.stat?.totalShots.getAsInt().toString()
    /**
     * This holds both teams: home text, away text, then each side's share. Both calculateProgress
     * calls get the same home-plus-away sum, so 4 home and 6 away shots on target give (4, 10) and
     * (6, 10).
     */
    val shotsOnTargetHome =
        DoubleStatValue(
            matchItem.homeTeam.stat?.shotsOnTarget.getAsInt().toString(),
            matchItem.awayTeam.stat?.shotsOnTarget.getAsInt().toString(),
            calculateProgress(
                matchItem.homeTeam.stat?.shotsOnTarget.getAsInt(),
                matchItem.homeTeam.stat?.shotsOnTarget.getAsInt() + matchItem.awayTeam.stat?.shotsOnTarget.getAsInt()
            ),
            calculateProgress(
                matchItem.awayTeam.stat?.shotsOnTarget.getAsInt(),
                matchItem.homeTeam.stat?.shotsOnTarget.getAsInt() + matchItem.awayTeam.stat?.shotsOnTarget.getAsInt()
            )
        )
    val shotsOffTargetHome =
        DoubleStatValue(
            matchItem.homeTeam.stat?.shotsOffTarget.getAsInt().toString(),
            matchItem.awayTeam.stat?.shotsOffTarget.getAsInt().toString(),
            calculateProgress(
                matchItem.homeTeam.stat?.shotsOffTarget.getAsInt(),
                matchItem.homeTeam.stat?.shotsOffTarget.getAsInt() + matchItem.awayTeam.stat?.shotsOffTarget.getAsInt()
            ),
            calculateProgress(
                matchItem.awayTeam.stat?.shotsOffTarget.getAsInt(),
                matchItem.homeTeam.stat?.shotsOffTarget.getAsInt() + matchItem.awayTeam.stat?.shotsOffTarget.getAsInt()
            )
        )
    /**
     * Blocked shots follow the same pattern. The sum is recomputed for each side's call, but from
     * the same two values.
     */
    val shotsBlockedHome =
        DoubleStatValue(
            matchItem.homeTeam.stat?.shotsBlocked.getAsInt().toString(),
            matchItem.awayTeam.stat?.shotsBlocked.getAsInt().toString(),
            calculateProgress(
                matchItem.homeTeam.stat?.shotsBlocked.getAsInt(),
                matchItem.homeTeam.stat?.shotsBlocked.getAsInt() + matchItem.awayTeam.stat?.shotsBlocked.getAsInt()
            ),
            calculateProgress(
                matchItem.awayTeam.stat?.shotsBlocked.getAsInt(),
                matchItem.homeTeam.stat?.shotsBlocked.getAsInt() + matchItem.awayTeam.stat?.shotsBlocked.getAsInt()
            )
        )
    /**
     * Here the denominator is the away team's own totalShots, so 3 of 12 away shots on target
     * gives calculateProgress(3, 12) whatever the home figures are.
     */
    val shotsOnTargetAway =
        StatValue(
            matchItem.awayTeam.stat?.shotsOnTarget.getAsInt().toString(),
            calculateProgress(
                matchItem.awayTeam.stat?.shotsOnTarget.getAsInt(),
                matchItem.awayTeam.stat?.totalShots.getAsInt()
            )
        )
    val shotsOffTargetAway =
        StatValue(
            matchItem.awayTeam.stat?.shotsOffTarget.getAsInt().toString(),
            calculateProgress(
                matchItem.awayTeam.stat?.shotsOffTarget.getAsInt(),
                matchItem.awayTeam.stat?.totalShots.getAsInt()
            )
        )
    val shotsBlockedAway =
        StatValue(
            matchItem.awayTeam.stat?.shotsBlocked.getAsInt().toString(),
            calculateProgress(
                matchItem.awayTeam.stat?.shotsBlocked.getAsInt(),
                matchItem.awayTeam.stat?.totalShots.getAsInt()
            )
        )
    /**
     * Box and outside-box figures are built for both teams, each against that team's own
     * totalShots. Ten home shots, 7 from the box and 3 outside, give (7, 10) and (3, 10).
     */
    val shotsFromBoxHome =
        StatValue(
            matchItem.homeTeam.stat?.shotsFromBox.getAsInt().toString(),
            calculateProgress(
                matchItem.homeTeam.stat?.shotsFromBox.getAsInt(),
                matchItem.homeTeam.stat?.totalShots.getAsInt()
            )
        )
    val shotsOutsideBoxHome =
        StatValue(
            matchItem.homeTeam.stat?.shotsOutBox.getAsInt().toString(),
            calculateProgress(
                matchItem.homeTeam.stat?.shotsOutBox.getAsInt(),
                matchItem.homeTeam.stat?.totalShots.getAsInt()
            )
        )
    val shotsFromBoxAway =
        StatValue(
            matchItem.awayTeam.stat?.shotsFromBox.getAsInt().toString(),
            calculateProgress(
                matchItem.awayTeam.stat?.shotsFromBox.getAsInt(),
                matchItem.awayTeam.stat?.totalShots.getAsInt()
            )
        )
    val shotsOutsideBoxAway =
        StatValue(
            matchItem.awayTeam.stat?.shotsOutBox.getAsInt().toString(),
            calculateProgress(
                matchItem.awayTeam.stat?.shotsOutBox.getAsInt(),
                matchItem.awayTeam.stat?.totalShots.getAsInt()
            )
        )
}
