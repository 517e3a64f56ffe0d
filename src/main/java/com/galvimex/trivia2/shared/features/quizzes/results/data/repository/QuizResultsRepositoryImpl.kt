/*
 * Builds the quiz results screen data for one quiz. Four API calls run concurrently in a
 * supervisor scope. Their results are merged into a rankings list, per-question answer entries and
 * localized summary texts. An exception from any await propagates out of fetchQuizResults.
 */
package com.galvimex.trivia2.shared.features.quizzes.results.data.repository

import com.galvimex.trivia2.shared.features.api.TriviaApiService
import com.galvimex.trivia2.shared.features.quizzes.data.entity.QuestionOrderComparator
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.quizzes.results.data.mapper.QuizResultsMapper
import com.galvimex.trivia2.shared.features.quizzes.results.domain.entity.TriviaQuizResultsEntity
import com.galvimex.trivia2.shared.features.quizzes.results.domain.entity.TriviaQuizResultsQuestionEntity
import com.galvimex.trivia2.shared.features.quizzes.results.domain.repository.QuizResultsRepository
import com.galvimex.trivia2.shared.features.rankings.data.mapper.RankingsMapper
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingsListEntity
import com.galvimex.trivia2.shared.uppercased
import com.soywiz.klock.format
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class QuizResultsRepositoryImpl(
    private val apiDataSource: TriviaApiService,
    private val rankingsMapper: RankingsMapper,
    private val quizResultsMapper: QuizResultsMapper
) : QuizResultsRepository {

    override suspend fun fetchQuizResults(quiz: TriviaQuizEntity) = supervisorScope {

        val rankingsDeferred = async {
            apiDataSource.getQuizRankings(quiz.id)
        }
        val scoreDeferred = async {
            apiDataSource.getContestantQuizScore(quiz.id)
        }
        val infoDeferred = async {
            apiDataSource.getQuizAnswers(quiz.id)
        }
        val questionsDataSource = async {
            // Questions are sorted by QuestionOrderComparator, so the index given by mapIndexed
            // below follows that order; a missing quiz or question list yields an empty list.
            apiDataSource.getLiveQuiz(quiz.id)?.questions?.sortedWith(QuestionOrderComparator())
                .orEmpty()
        }

        val rankings = rankingsDeferred.await()
        val score = scoreDeferred.await()
        val questions = questionsDataSource.await()
        val info = infoDeferred.await()

        val entries = rankingsMapper.toRankingEntries(rankings)
        val top3 = entries.take(3)
        val me = entries.find { it.contestant.isMe }
        // Keeps the first three entries and appends the contestant only when ranked lower, e.g.
        // ranked 7th gives four entries, while ranked 2nd keeps three.
        val top4 = if (me == null || top3.contains(me)) top3 else top3 + me
        val rankingsEntity = RankingsListEntity(
            top4,

            // me is not in top4 list if null, that's why creating `currentRanking` for me
            if (me == null) rankingsMapper.toCurrentRanking(null, score) else null
        )

        val resources = quizResultsMapper.stringResourceProvider
        val lastSubmissionDate = info.quiz?.lastSubmissionDate
        // With doThrow false, a date that does not match the format returns null instead of
        // throwing, so a missing date (parsed as "") ends with a null lastSubmissionText.
        val timestamp = quizResultsMapper.defaultDateFormat.tryParse(
            lastSubmissionDate ?: "",
            false
        )
        val lastSubmissionMillis = timestamp?.utc?.unixMillisLong

        val questionsEntities = questions.mapIndexed { index, question ->
            val questionInfo = info.questions?.find {
                // Case-insensitive id match; a question with a null id never finds its info.
                question.id?.equals(it.id, ignoreCase = true) == true
            }
            val answer = question.answers?.firstOrNull {
                it.id?.equals(questionInfo?.contestantAnswer?.id, ignoreCase = true) == true
            }
            // False when no chosen answer was matched, because a non-null correctAnswerId never
            // equals a null id; such a question scores 0 points.
            val isAnswerGood = question.correctAnswerId?.equals(answer?.id, ignoreCase = true) == true
            TriviaQuizResultsQuestionEntity(
                index = index,
                isCorrect = isAnswerGood,
                questionText = question.content,
                answerText = answer?.content,
                pointsPrefix = resources.quizDetailsAnswerPlus(),
                points = if (isAnswerGood) quiz.goodAnswerPoints else 0,
                pointsPostfix = resources.quizDetailsAnswerPts(),
                infoText = resources.quizDetailsAnswerInfo().uppercased(),
                infoUrl = answer?.moreInfoUrl
            )
        }
        val lastSubmissionText = lastSubmissionMillis?.let {
            // Shows the submission instant as dd/MM/yyyy inside the localized rankings date text.
            resources.quizResultsRankingsDate(quizResultsMapper.dayMonthYearFormat.format(it))
        }
        // For example, 3 correct out of 5 entries passes "3" and "5" to quizDetailsGoodAnswers.
        val goodAnswersCount = questionsEntities.count { it.isCorrect }
        return@supervisorScope TriviaQuizResultsEntity(
            quiz = quiz,
            rankings = rankingsEntity,
            lastSubmissionDate = lastSubmissionText,
            yourAnswers = resources.quizDetailsYourAnswers().uppercased(),
            yourAnswersResult = resources.quizDetailsGoodAnswers(goodAnswersCount.toString(), questionsEntities.size.toString()),
            questions = questionsEntities
        )
    }
}
