/*
 * Stores a contestant's quiz answers in the local question database, submits them to the trivia
 * API and clears them locally once the server accepts them. It also marks the options of an
 * answered question with their status. Results are scored from the answered questions against the
 * quiz's three congratulation levels. fetchResults also loads rankings and the contestant's score
 * in parallel with the local quiz load. Database reads and writes here run on bgDispatcher, and
 * the loader, query and remover helpers are built with this repository itself.
 */
package com.galvimex.trivia2.shared.features.questions.data.repository

import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.base.TriviaLogger
import com.galvimex.trivia2.shared.features.account.data.datasource.ContestantDataSource
import com.galvimex.trivia2.shared.features.api.TriviaApiService
import com.galvimex.trivia2.shared.features.questions.data.entity.TriviaAnswerRequestData
import com.galvimex.trivia2.shared.features.questions.data.mapper.FreeTextAnswerMapper
import com.galvimex.trivia2.shared.features.questions.data.mapper.QuestionMapper
import com.galvimex.trivia2.shared.features.questions.data.mapper.QuestionsMapper
import com.galvimex.trivia2.shared.features.questions.db.QuestionDatabase
import com.galvimex.trivia2.shared.features.questions.domain.entity.QuestionAnswers
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaQuestionWithAnswersEntity
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaQuestionsResultsEntity
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaQuizWithQuestionsEntity
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaTextAnswerEntity
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaTextWithImageAnswerEntity
import com.galvimex.trivia2.shared.features.questions.domain.repository.QuestionsRepository
import com.galvimex.trivia2.shared.features.quizzes.data.mapper.QuizzesMapper
import com.galvimex.trivia2.shared.features.quizzes.data.mapper.TriviaQuizCategoryMapper
import com.galvimex.trivia2.shared.features.quizzes.data.mapper.TriviaQuizMapper
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.rankings.data.mapper.RankingsMapper
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingItem
import com.galvimex.trivia2.shared.features.settings.data.mapper.GiftsPopupMapper
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaGiftsPopupEntity

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

/**
 * Every dependency is a public val, so the helper classes constructed with this instance can reach
 * the same data sources and mappers.
 */
class QuestionsRepositoryImpl(
    val stringResourceProvider: StringProvider,
    val apiDataSource: TriviaApiService,
    val contestantDataSource: ContestantDataSource,
    val questionsDataBase: QuestionDatabase,
    val bgDispatcher: CoroutineDispatcher,
    val logger: TriviaLogger,

    val quizMapper: TriviaQuizMapper,
    val settingsMapper: GiftsPopupMapper,
    val quizCategoryMapper: TriviaQuizCategoryMapper,
    val questionAnswerRequest: QuestionsMapper,
    val contestantAnswerMapper: QuizzesMapper,
    val rankingsMapper: RankingsMapper,
    val questionsMapper: QuestionMapper,
) : QuestionsRepository {

    /**
     * Builds results with an empty rankings list; only fetchResults supplies server rankings.
     */
    override fun buildResults(
        quiz: TriviaQuizEntity,
        settings: TriviaGiftsPopupEntity?,
        questionsWithAnswers: List<TriviaQuestionWithAnswersEntity>,
    ): TriviaQuestionsResultsEntity = buildResults(quiz, settings, questionsWithAnswers, emptyList())

    private fun buildResults(
        quiz: TriviaQuizEntity,
        settings: TriviaGiftsPopupEntity?,
        questionsWithAnswers: List<TriviaQuestionWithAnswersEntity>,
        rankings: List<RankingItem>,
    ): TriviaQuestionsResultsEntity {
        // A question adds one for each of its answers whose status counts as correct, so the total
        // is taken across all answer options, not once per question.
        val correctAnswersCount = questionsWithAnswers.sumOf { q ->
            q.answers.answers.count { a -> a.status.isCorrect }
        }
        val totalQuestions = questionsWithAnswers.size
        // Float division: 4 correct of 5 gives 0.8 and the first level, 3 of 5 gives 0.6 and the
        // second, and 2 of 5 gives 0.4 and the third. An empty list gives 0f/0, which is NaN,
        // fails both comparisons and selects the third level.
        val score = correctAnswersCount.toFloat() / totalQuestions
        // The share of correct answers selects one of the three congratulation texts
        val (title, subtitle) = when {
            score >= 0.8f -> quiz.firstLevelCongratsTitle to quiz.firstLevelCongratsContent
            score >= 0.5f -> quiz.secondLevelCongratsTitle to quiz.secondLevelCongratsContent
            else -> quiz.thirdLevelCongratsTitle to quiz.thirdLevelCongratsContent
        }
        // shareMessage reuses the chosen title and falls back to an empty string when it is null;
        // answersCount holds the number of questions, not of answer options.
        return TriviaQuestionsResultsEntity(
            quiz = quiz,
            title = title,
            subTitle = subtitle,
            correctAnswersCount = correctAnswersCount,
            showMeTheGifts = stringResourceProvider.questionsShowMeTheGifts(),
            answersCount = totalQuestions,
            isSeeDetailsAvailable = quiz.isScoresVisible,
            rankings = rankings,
            giftsPopup = settings,
            shareMessage = title.orEmpty(),
        )
    }

    /**
     * Submits the locally stored answers for the quiz and removes them locally only when the
     * server reports every returned answer as stored.
     */
    override suspend fun deleteResults(quizId: String) {
        // Reading stored answers runs on bgDispatcher; each row supplies the questionId, answerId
        // and duration for the request.
        val allAnswers = withContext(bgDispatcher) { QuestionsQuery(this@QuestionsRepositoryImpl, quizId).execute() }
        logger.logDebug(this, "sendAnswers = $allAnswers")
        // getContestantId is called once per answer, inside the map.
        val allAnswersData = allAnswers.map { a ->
            TriviaAnswerRequestData(
                contestantDataSource.getContestantId(),
                a.questionId,
                a.answerId,
                a.duration
            )
        }
        val response = apiDataSource.submitAnswers(quizId, allAnswersData)
        // A null contestantAnswers list is treated as empty, which finds no failure and still
        // leads to local removal.
        val answers = response.contestantAnswers ?: emptyList()
        logger.logDebug(this, "sendAnswers = $answers")
        // Any status other than success, compared ignoring case, counts as a failure; the
        // exception that follows leaves the local answers in place.
        val notOk = answers.firstOrNull { a -> "success".equals(a.status, true).not() }
        if (notOk != null) {
            logger.logDebug(this, "sendAnswers = not ok = ${answers.map { it.message }.joinToString("\n")}")
            throw IllegalStateException("Answers not stored = $answers")
        }
        logger.logDebug(this, "sendAnswers = ok")
        // Stored answers are dropped locally once the server has accepted all of them
        logger.logDebug(this, "removeAnswersForQuiz")
        withContext(bgDispatcher) { QuizAnswersRemover(this@QuestionsRepositoryImpl, quizId).remove() }
    }

    /**
     * Returns a new list in the same order in which only questions whose id equals questionId get
     * their answer options restamped. All other questions are added unchanged, and with no match
     * the result holds the same items as the input.
     */
    override fun mapQuestions(
        quiz: TriviaQuizEntity,
        questionsWithAnswers: List<TriviaQuestionWithAnswersEntity>,
        questionId: String,
        answerId: String?,
    ): List<TriviaQuestionWithAnswersEntity> {
        val result = ArrayList<TriviaQuestionWithAnswersEntity>(questionsWithAnswers.size)
        for (q in questionsWithAnswers) {
            if (q.question.id == questionId) {
                // One FreeTextAnswerMapper, built from the quiz and the chosen answerId (which may
                // be null), supplies the status of every option of this question.
                val mapper = FreeTextAnswerMapper(mapper = questionsMapper, quiz, answerId)
                // Grid slots and true/false options go through questionsMapper.withStatus, while
                // list entries are rebuilt with their fields copied and the status taken from the
                // mapper.
                val answers = when (val a = q.answers) {
                    is QuestionAnswers.ImagesGridAnswers -> a.copy(
                        topStart = questionsMapper.withStatus(a.topStart, mapper),
                        topEnd = questionsMapper.withStatus(a.topEnd, mapper),
                        bottomStart = questionsMapper.withStatus(a.bottomStart, mapper),
                        bottomEnd = questionsMapper.withStatus(a.bottomEnd, mapper),
                    )
                    is QuestionAnswers.TextListAnswers -> a.copy(answers = a.answers.map { ai ->
                        TriviaTextAnswerEntity(
                            id = ai.id,
                            correct = ai.correct,
                            text = ai.text,
                            status = mapper(ai)
                        )
                    })
                    is QuestionAnswers.TextWithImageListAnswers -> a.copy(answers = a.answers.map { ai ->
                        TriviaTextWithImageAnswerEntity(
                            id = ai.id,
                            correct = ai.correct,
                            image = ai.image,
                            text = ai.text,
                            status = mapper(ai)
                        )
                    })
                    is QuestionAnswers.TrueFalseAnswers -> a.copy(
                        trueAnswer = questionsMapper.withStatus(a.trueAnswer, mapper),
                        falseAnswer = questionsMapper.withStatus(a.falseAnswer, mapper),
                    )
                }
                result.add(q.copy(answers = answers))
            } else {
                result.add(q)
            }
        }
        return result
    }

    override suspend fun saveAnswer(
        quizId: String,
        questionId: String,
        answerId: String?,
        duration: Long,
    ) {
        withContext(bgDispatcher) {
            // The row key joins the quiz and question ids, so quiz "q1" and question "7" give
            // "q1=7"; answerId may be null and duration is passed as given.
            questionsDataBase.queries.insert(
                "$quizId=$questionId",
                quizId,
                questionId,
                answerId,
                duration,
            )
        }
    }

    /**
     * The rankings and contestant score requests start concurrently before the local quiz load and
     * are awaited only after it.
     */
    override suspend fun fetchResults(quizId: String): TriviaQuestionsResultsEntity? = supervisorScope {
        val rankingsAsync = async { apiDataSource.getQuizRankings(quizId) }
        val scoreAsync = async { apiDataSource.getContestantQuizScore(quizId) }
        val (quiz, settings, questionsWithAnswers) = QuizWithQuestionsLoader(
            this@QuestionsRepositoryImpl,
            quizId
        ).load()
        // With no quiz the function returns null, but supervisorScope first waits for both
        // requests to finish; a failure in either surfaces only through await, so it is not thrown
        // on this path.
        quiz ?: return@supervisorScope null
        val r = rankingsAsync.await()
        val s = scoreAsync.await()
        // rankingsMapper combines both responses, and only its rankings list is attached to the
        // built results.
        val rankings = rankingsMapper.toRankingsList(r, s).rankings
        return@supervisorScope buildResults(quiz, settings, questionsWithAnswers, rankings)
    }

    /**
     * Runs the same loader as fetchResults and returns its entity directly, with no API calls.
     */
    override suspend fun fetchCurrentQuestion(quizId: String): TriviaQuizWithQuestionsEntity  = supervisorScope {
        QuizWithQuestionsLoader(
            this@QuestionsRepositoryImpl,
            quizId
        ).load()
    }
}
