/*
 * Supplies standings from PerformRepository behind the shared interactor contract.
 */
package com.cylario.squad.rankings.standings.interactors

import com.cylario.core.repositories.squad.perform.PerformRepository
import com.galvimex.domainmodels.soccer.standing.SoccerStandingStageEntity
import io.reactivex.Single

class PerformStandingsInteractor(
    private val performRepository: PerformRepository
) : StandingsInteractor {

    override fun getStandings(
        competitionId: String,
        seasonId: String,
        teamId: String
    ): Single<SoccerStandingStageEntity> {
        // competitionId is accepted to match the interface but not forwarded; this repository call
        // takes only the season and team ids.
        return performRepository.getStandings(seasonId, teamId)
    }
}
