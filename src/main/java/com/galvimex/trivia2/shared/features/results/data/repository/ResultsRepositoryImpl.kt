/*
 * Builds a results entity by fetching all-time rankings, the contestant's all-time score and all
 * quizzes at the same time, then adding titles from the mapper's string provider. Awaiting a
 * failed request rethrows its exception from fetchResults.
 */
package com.galvimex.trivia2.shared.features.results.data.repository

import com.galvimex.trivia2.shared.features.api.TriviaApiService
import com.galvimex.trivia2.shared.features.quizzes.domain.repository.QuizzesRepository
import com.galvimex.trivia2.shared.features.rankings.general.domain.entity.TriviaRankingsGeneralFilterEntity
import com.galvimex.trivia2.shared.features.results.data.mapper.ResultsMapper
import com.galvimex.trivia2.shared.features.results.domain.entity.TriviaResultsEntity
import com.galvimex.trivia2.shared.features.results.domain.repository.ResultsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class ResultsRepositoryImpl(
    val quizzesRepository: QuizzesRepository,
    val apiDataSource: TriviaApiService,
    val resultsMapper: ResultsMapper
) : ResultsRepository {

    override suspend fun fetchResults(): TriviaResultsEntity {
        // A failed child does not cancel its siblings here, but awaiting it still throws.
        return supervisorScope {
            // All three requests start before any await, so they run at the same time.
            val rankings = async { apiDataSource.getRankings(TriviaRankingsGeneralFilterEntity.FilterType.ALL_TIME) }
            val score = async { apiDataSource.getContestantScore(TriviaRankingsGeneralFilterEntity.FilterType.ALL_TIME) }
            val quizzes = async { quizzesRepository.fetchAllQuizzes() }
            with(resultsMapper) {
                // Rankings are awaited first, so if they fail, that exception is thrown ahead of
                // the others.
                val rankingsList = rankings.await()
                val scoreData = score.await()
                val quizzesList = quizzes.await()
                // This is the first entry that isContestant accepts. It is null when none matches,
                // which leaves rank null.
                val contestantRanking = rankingsList.firstOrNull { contestantMapper.isContestant(it.contestantId) }
                // With no matching entry, or a null score on that entry, points falls back to the
                // standalone score. For example, no match plus a score of 40 gives rank null and
                // points 40.
                TriviaResultsEntity(
                    rank = contestantRanking?.rank,
                    rankTitle = stringResourceProvider.resultsRankTitle(),
                    pointsTitle = stringResourceProvider.resultsPointsTitle(),
                    // the score from the contestant's ranking entry wins over the standalone score
                    points = contestantRanking?.score ?: scoreData?.score,
                    notInTheTop = stringResourceProvider.resultsRankNotInTheTop(),
                    pointsPostfix = stringResourceProvider.resultsPointsPostfix(),
                    quizzes = quizzesList
                )
            }
        }
    }
}
