/*
 * Loads quiz categories and quizzes from the API service and merges each quiz with the contestant
 * answers kept in the local question database. fetchCategories converts the live tags and puts the
 * local "all" category first. fetchAllQuizzes and fetchQuizzes both go through loadQuizzes, which
 * maps the quizzes concurrently. fetchAllQuizzes then keeps only the completed quizzes, and
 * fetchQuizzes keeps only the uncompleted ones. fetchAllQuizzes always uses the "all" category and
 * never resets the cache.
 */
package com.galvimex.trivia2.shared.features.quizzes.data.repository

import com.galvimex.trivia2.shared.features.api.TriviaApiService
import com.galvimex.trivia2.shared.features.questions.db.QuestionDatabase
import com.galvimex.trivia2.shared.features.quizzes.data.mapper.QuizzesMapper
import com.galvimex.trivia2.shared.features.quizzes.data.mapper.TriviaQuizCategoryMapper
import com.galvimex.trivia2.shared.features.quizzes.data.mapper.TriviaQuizMapper
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizCategoryEntity
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.quizzes.domain.repository.QuizzesRepository
import com.galvimex.trivia2.shared.utils.toStringKMM

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope

class TriviaQuizRepositoryImpl(
    internal val apiDataSource: TriviaApiService,
    internal val questionsDataBase: QuestionDatabase,
    internal val bgDispatcher: CoroutineDispatcher,
    private val quizCategoryMapper: TriviaQuizCategoryMapper,
    private val contestantAnswerMapper: QuizzesMapper,
    internal val quizMapper: TriviaQuizMapper
) : QuizzesRepository {

    override suspend fun fetchCategories(): List<TriviaQuizCategoryEntity> {
        // A missing tag id or name becomes an empty string, and the id serves both as the entity
        // id and as the Api key that quiz tags are matched against.
        val result = apiDataSource.getLiveTags().map {
            TriviaQuizCategoryEntity(
                it.id.orEmpty(),
                (it.name ?: "").toStringKMM(),
                TriviaQuizCategoryEntity.CategoryType.Api(
                    it.id.orEmpty()
                )
            )
        }

        // The "all" entry is added only when the API returned at least one tag, so an empty tag
        // list stays empty.
        return when {
            result.isNotEmpty() -> listOf(quizCategoryMapper.createAllCategory()) + result
            else -> result
        }
    }



    override suspend fun fetchAllQuizzes(): List<TriviaQuizEntity> {
        // Categories are fetched first so that mapQuiz can resolve each quiz's category from its
        // first tag.
        val categories = fetchCategories()
        val selectedCategory = quizCategoryMapper.createAllCategory()
        val allQuizzes = loadQuizzes(
            selectedCategory,
            false,
            categories
        )

        // Only entries whose isCompleted is true are returned, the complement of what fetchQuizzes
        // returns.
        return allQuizzes.filter { it.isCompleted }
    }

    override suspend fun fetchQuizzes(
        categories: List<TriviaQuizCategoryEntity>,
        category: TriviaQuizCategoryEntity,
        resetCache: Boolean
    ): List<TriviaQuizEntity> {
        val allQuizzes = loadQuizzes(
            category,
            resetCache,
            categories
        )

        return allQuizzes.filter { !it.isCompleted }
    }

    /**
     * supervisorScope keeps one failing mapping from cancelling its siblings, but awaitAll still
     * rethrows the first failure, so the whole call fails.
     */
    private suspend fun loadQuizzes(
        selectedCategory: TriviaQuizCategoryEntity,
        resetCache: Boolean,
        categories: List<TriviaQuizCategoryEntity>
    ): List<TriviaQuizEntity> = supervisorScope {
        // Each quiz is mapped on the background dispatcher together with its stored answers
        apiDataSource.getQuizzes(selectedCategory, resetCache)
            .map { quiz ->
                async(bgDispatcher) {
                    val quizId = quiz.id.orEmpty()
                    // Answers are selected by quiz id, and a quiz without an id is looked up under
                    // the empty-string key.
                    val answers = questionsDataBase.queries.selectByKey(quizId).executeAsList().map { contestantAnswerMapper.map(it) }
                    // Results come back from awaitAll in API order, and the closed, uncompleted
                    // quizzes that mapQuiz maps to null are removed next.
                    quizMapper.mapQuiz(
                        categories,
                        selectedCategory,
                        quiz,
                        apiDataSource.getQuizCompletionDate(quizId),
                        answers
                    )
                }
            }
            .awaitAll()
            .filterNotNull()
    }

}
