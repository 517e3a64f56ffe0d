/*
 * Supplies standings by passing the competition, season and team ids unchanged to OptaRepository
 * and returning its Single as is.
 */
package com.cylario.squad.rankings.standings.interactors

import com.cylario.core.repositories.squad.OptaRepository
import com.galvimex.domainmodels.soccer.standing.SoccerStandingStageEntity
import io.reactivex.Single

class OptaStandingsInteractor(
    private val optaRepository: OptaRepository
) : StandingsInteractor {

    override fun getStandings(
        competitionId: String,
        seasonId: String,
        teamId: String
    ): Single<SoccerStandingStageEntity> {
        // No scheduling or mapping is added here.
        return optaRepository.getStandings(competitionId, seasonId, teamId)
    }
}
