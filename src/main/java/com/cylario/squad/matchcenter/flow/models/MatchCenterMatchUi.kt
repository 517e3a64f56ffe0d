/*
 * Extends the match display contract with each team's goals and optional standings for the match
 * centre.
 */
package com.cylario.squad.matchcenter.flow.models

import com.cylario.core.repositories.squad.Goal

interface MatchCenterMatchUi : MatchUi {
    val homeGoals: List<Goal>
    val awayGoals: List<Goal>
    val homeStandings: MatchCenterStandingUi?
    val awayStandings: MatchCenterStandingUi?
}
