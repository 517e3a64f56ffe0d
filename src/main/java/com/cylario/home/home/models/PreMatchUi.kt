/*
 * Pre-match card model. It hands every MatchUi member to the wrapped matchUi and adds the home
 * pre-match entity and each side's optional standings. It always reports empty goal lists for both
 * teams.
 */
package com.cylario.home.home.models

import com.cylario.core.repositories.squad.Goal
import com.cylario.home.home.interactors.models.HomePreMatchEntity
import com.cylario.squad.matchcenter.flow.models.MatchCenterMatchUi
import com.cylario.squad.matchcenter.flow.models.MatchCenterStandingUi
import com.cylario.squad.matchcenter.flow.models.MatchUi

class PreMatchUi(
    private val matchUi: MatchUi,
    val item: HomePreMatchEntity,
    override val homeStandings: MatchCenterStandingUi?,
    override val awayStandings: MatchCenterStandingUi?
) : MatchCenterMatchUi, MatchUi by matchUi {
    override val homeGoals: List<Goal> = emptyList()
    override val awayGoals: List<Goal> = emptyList()
}
