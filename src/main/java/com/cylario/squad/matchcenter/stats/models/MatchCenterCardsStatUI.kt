/*
 * Turns each team's yellow and red card counts from a MatchItem into display strings. A possibly
 * null stat is passed through getAsInt before toString.
 */
package com.cylario.squad.matchcenter.stats.models

import com.cylario.core.repositories.squad.MatchItem
import com.cylario.squad.utils.getAsInt

data class MatchCenterCardsStatUI(private val matchItem: MatchItem) {
    val yellowCardsHome = matchItem.homeTeam.stat?.yellowCards.getAsInt().toString()
    val yellowCardsAway = matchItem.awayTeam.stat?.yellowCards.getAsInt().toString()

    val redCardsHome = matchItem.homeTeam.stat?.redCards.getAsInt().toString()
    val redCardsAway = matchItem.awayTeam.stat?.redCards.getAsInt().toString()
}
