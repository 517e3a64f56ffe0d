/*
 * Builds a quiz's rankings result by requesting the rankings and the contestant's own score for
 * the same quiz id at the same time. RankingsMapper then merges the two responses.
 */
package com.galvimex.trivia2.shared.features.quizzes.rankings.data.repository

import com.galvimex.trivia2.shared.features.api.TriviaApiService
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.quizzes.rankings.domain.repository.QuizRankingsRepository
import com.galvimex.trivia2.shared.features.rankings.data.mapper.RankingsMapper
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingsListEntity
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

internal class QuizRankingsRepositoryImpl(
    private val apiDataSource: TriviaApiService,
    private val rankingsMapper: RankingsMapper
) : QuizRankingsRepository {

    override suspend fun fetchQuizRanking(quiz: TriviaQuizEntity): RankingsListEntity {
        // supervisorScope stops one failed request from cancelling the other. Because await
        // rethrows the failure, either one failing still makes the call throw.
        return supervisorScope {
            val rankings = async { apiDataSource.getQuizRankings(quiz.id) }
            val userScore = async { apiDataSource.getContestantQuizScore(quiz.id) }
            rankingsMapper.toRankingsSummary(rankings.await(), userScore.await())
        }
    }
}
