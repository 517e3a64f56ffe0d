/*
 * Loads the all-time rankings block by requesting the ranking rows and the contestant's score at
 * the same time and handing both to RankingsMapper.toRankingsList.
 */
package com.galvimex.trivia2.shared.features.rankings.data.repository

import com.galvimex.trivia2.shared.features.api.TriviaApiService
import com.galvimex.trivia2.shared.features.rankings.data.mapper.RankingsMapper
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingsBlockEntity
import com.galvimex.trivia2.shared.features.rankings.domain.repository.RankingsRepository
import com.galvimex.trivia2.shared.features.rankings.general.domain.entity.TriviaRankingsGeneralFilterEntity
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class RankingsRepositoryImpl constructor(
    private val apiDataSource: TriviaApiService,
    private val rankingsMapper: RankingsMapper,
) : RankingsRepository {

    /**
     * Both requests run concurrently; an exception from either is rethrown by its await and ends
     * this call, so no partial block is returned.
     */
    override suspend fun fetchRankings(): RankingsBlockEntity = supervisorScope {
        val rankingsData = async { apiDataSource.getRankings(TriviaRankingsGeneralFilterEntity.FilterType.ALL_TIME) }
        val scoreData = async { apiDataSource.getContestantScore(TriviaRankingsGeneralFilterEntity.FilterType.ALL_TIME) }
        rankingsMapper.toRankingsList(rankingsData.await(), scoreData.await())
    }
}
