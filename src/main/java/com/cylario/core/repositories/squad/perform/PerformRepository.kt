/*
 * Declares fixture and standings reads, each returned as an RxJava Single that emits one value or
 * an error.
 */
package com.cylario.core.repositories.squad.perform

import com.cylario.core.SquadType
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.squad.MatchItem
import com.galvimex.domainmodels.soccer.standing.SoccerStandingStageEntity

import io.reactivex.Single

interface PerformRepository {
    /**
     * teamId and squadType may be null, but competition and seasonId are required.
     */
    fun getFixtures(
        teamId: String?,
        competition: CompetitionEntity,
        seasonId: String,
        squadType: SquadType?
    ): Single<List<MatchItem>>
    /**
     * Here both seasonId and teamId are nullable.
     */
    fun getStandings(seasonId: String?, teamId: String?): Single<SoccerStandingStageEntity>
}
