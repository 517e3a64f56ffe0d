/*
 * Combines a mapped match with its source item and standings. Every MatchUi field is delegated to
 * matchUi, while goal lists are read from the match item on each access, and a missing list
 * becomes empty.
 */
package com.cylario.squad.matchcenter.flow.models

import com.cylario.core.repositories.squad.Goal
import com.cylario.core.repositories.squad.MatchItem

data class ActiveMatchUi(
    private val matchUi: MatchUi,
    val matchItem: MatchItem,
    override val homeStandings: MatchCenterStandingUi?,
    override val awayStandings: MatchCenterStandingUi?
) : MatchUi by matchUi, MatchCenterMatchUi {
    override val homeGoals: List<Goal>
        get() = matchItem.homeScore.goals ?: emptyList()
    override val awayGoals: List<Goal>
        get() = matchItem.awayScore.goals ?: emptyList()
}
