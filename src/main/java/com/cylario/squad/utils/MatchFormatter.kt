/*
 * Formats match rows: a competition label, the minute title, and a color resource for the
 * standing's evolution.
 */
package com.cylario.squad.utils

import com.cylario.core.repositories.squad.MatchItem
import com.cylario.squad.R
import com.galvimex.domainmodels.soccer.standing.SoccerStandingsEntity
import com.galvimex.domainmodels.soccer.standing.StandingsEvolutionEntity

/**
 * Null or empty parts are dropped before joining, so only "A" gives "A" with no dangling
 * separator, and both parts give "A - B".
 */
fun formatCompetitionInfo(matchItem: MatchItem): String = listOf(matchItem.competitionName, matchItem.roundName).filter { !it.isNullOrEmpty() }.joinToString(" - ")

fun formatMinute(matchItem: MatchItem): String = matchItem.matchTime.title

fun formatStandingColor(standing: SoccerStandingsEntity?): Int {
    // A missing standing is colored like one that did not change.
    if (standing == null) {
        return R.color.standings_evolution_neutral
    }
    // The when is exhaustive over the enum, so a new evolution value will not compile until it is
    // mapped here.
    return when (standing.evolution) {
        StandingsEvolutionEntity.UP -> R.color.standings_evolution_positive
        StandingsEvolutionEntity.DOWN -> R.color.standings_evolution_negative
        StandingsEvolutionEntity.UNKNOWN, StandingsEvolutionEntity.SAME -> R.color.standings_evolution_neutral
    }
}
