/*
 * Defines the one call both standings sources implement: a Single of one standings stage for a
 * competition, season and team.
 */
package com.cylario.squad.rankings.standings.interactors

import com.galvimex.domainmodels.soccer.standing.SoccerStandingStageEntity
import io.reactivex.Single

interface StandingsInteractor {

    fun getStandings(
        competitionId: String,
        seasonId: String,
        teamId: String
    ): Single<SoccerStandingStageEntity>
}
