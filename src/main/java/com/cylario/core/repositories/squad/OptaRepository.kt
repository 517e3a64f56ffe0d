/*
 * Declares read access to squad and match data, with each call returning an RxJava Single that
 * emits one result or an error. Calendar and round queries return lists of MatchItem, and a single
 * MatchItem can be fetched by id. Players, match previews, events, standings and a single match
 * result each have their own call.
 */
package com.cylario.core.repositories.squad

import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.squad.players.PlayerEntity
import com.cylario.core.utils.Optional
import com.galvimex.domainmodels.soccer.standing.SoccerStandingStageEntity
import io.reactivex.Single

interface OptaRepository {
    fun getPlayersList(competitionId: String, seasonId: String, teamId: String?): Single<List<PlayerEntity>>

    fun getMatchPreview(matchId: String?, competition: CompetitionEntity, playOff: Boolean): Single<PreMatchEntity>

    fun getMatchEvents(matchId: String, competition: CompetitionEntity?): Single<List<MatchEvent>>

    fun findMatchResult(competitionId: String, seasonId: String, matchId: String): Single<Optional<MatchResultEntity>>

    fun getCalendarMatches(withLiveStatus: Boolean, competition: CompetitionEntity, teamId: String?): Single<List<MatchItem>>
    fun getRoundResults(competition: CompetitionEntity, roundId: String): Single<List<MatchItem>>

    fun getStandings(competitionId: String?, seasonId: String?, teamId: String?): Single<SoccerStandingStageEntity>

    fun getMatchDetail(matchId: String): Single<MatchItem>
}
