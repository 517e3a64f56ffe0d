/*
 * Fetches general rankings by starting the rankings list and contestant score requests
 * concurrently for the filter's type, then merging both results through
 * RankingsMapper.toRankingsSummary into one RankingsListEntity.
 */
package com.galvimex.trivia2.shared.features.rankings.general.data.repository

import com.galvimex.trivia2.shared.features.api.TriviaApiService
import com.galvimex.trivia2.shared.features.rankings.data.mapper.RankingsMapper
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingsListEntity
import com.galvimex.trivia2.shared.features.rankings.general.domain.entity.TriviaRankingsGeneralFilterEntity
import com.galvimex.trivia2.shared.features.rankings.general.domain.repository.GeneralRankingsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class RankingsRepositoryImpl(
    private val apiDataSource: TriviaApiService,
    private val rankingsMapper: RankingsMapper
) : GeneralRankingsRepository {
    /**
     * In supervisorScope one failed request does not cancel its sibling, but each await rethrows
     * its failure, so either failure fails the whole fetch.
     */
    override suspend fun fetchGeneralRankings(filter: TriviaRankingsGeneralFilterEntity): RankingsListEntity = supervisorScope {
        val rankings = async { apiDataSource.getRankings(filter.type) }
        val score = async { apiDataSource.getContestantScore(filter.type) }

        return@supervisorScope rankingsMapper.toRankingsSummary(
            rankings = rankings.await(),
            data = score.await()
        )
    }
}
