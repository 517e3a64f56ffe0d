/*
 * Builds the quiz entities for one category by joining live quizzes, the contestant's submitted
 * quizzes and locally stored answers. load fetches both remote lists at once and waits for both.
 * It then reads saved answers for the fetched quiz ids on the repository's background dispatcher.
 * Each quiz is mapped with its last submission date and its answers, and mapNotNull drops any quiz
 * the mapper returns null for.
 */
package com.galvimex.trivia2.shared.features.quizzes.data.repository

import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaContestantAnswerEntity
import com.galvimex.trivia2.shared.features.quizzes.data.entity.TriviaQuizData
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizCategoryEntity
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal class QuizEntitiesLoader(
    private val repository: TriviaQuizRepositoryImpl,
    private val category: TriviaQuizCategoryEntity,
    private val refresh: Boolean,
    private val categories: List<TriviaQuizCategoryEntity>
) {

    suspend fun load() = coroutineScope {
        // Both fetches start before either await, so they run concurrently, and a failure in one
        // cancels the other through coroutineScope.
        val quizzesDeferred = async { QuizInfoFetcher(category, repository, refresh).fetch() }
        val quizInfosDeferred = async { QuizRemoteFetcher(repository).fetch() }

        val quizzes = quizzesDeferred.await()
        val quizInfos = quizInfosDeferred.await()
        // This step runs only after the quizzes arrive, because the answer query needs their ids.
        val contestantAnswers = withContext(repository.bgDispatcher) {
            ContestantAnswersLoader(repository, quizzes).load()
        }
        quizzes.mapNotNull { quiz ->
            // Quiz ids are matched without regard to case; a quiz without an id matches nothing
            val quizInfo = quizInfos.firstOrNull { quiz.id?.equals(it.quizzId, ignoreCase = true) == true }
            // A quiz with no stored answers gets an empty answer list.
            val answers = contestantAnswers[quiz.id ?: ""] ?: emptyList()
            repository.quizMapper.mapQuiz(
                categories,
                category,
                quiz,
                completionDate = quizInfo?.lastSubmissionDate,
                quizAnswers = answers.map {
                    TriviaContestantAnswerEntity(it.questionId, it.answerId)
                }
            )
        }
    }

    class QuizInfoFetcher(
        private val category: TriviaQuizCategoryEntity,
        private val repository: TriviaQuizRepositoryImpl,
        private val refresh: Boolean
    ) {

        /**
         * Categories whose type is not Api pass a null category id.
         */
        suspend fun fetch() = repository.apiDataSource.getLiveQuizzes(
            (category.type as? TriviaQuizCategoryEntity.CategoryType.Api)?.categoryId,
            refresh
        )
    }

    class QuizRemoteFetcher(private val repository: TriviaQuizRepositoryImpl) {
        suspend fun fetch() = repository.apiDataSource.getContestantQuizzes()
    }

    class ContestantAnswersLoader(
        private val repository: TriviaQuizRepositoryImpl,
        private val quizzes: List<TriviaQuizData>
    ) {
        /**
         * Quizzes without an id are left out of the query. Grouping into a LinkedHashMap keeps the
         * quiz ids in the order they first appear in the rows.
         */
        fun load() = repository.questionsDataBase
            .queries
            .selectByKeys(quizzes.mapNotNull { it.id })
            .executeAsList()
            .groupByTo(LinkedHashMap()) { it.quizId }
    }
}
