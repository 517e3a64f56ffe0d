/*
 * Builds one quiz with its questions and the contestant's answers. It fetches the live quiz from
 * the API while it loads the answers at the same time, from the local database when any are stored
 * and otherwise from the API. The answers are mapped to entities and passed to the quiz mapper; if
 * the API returns no live quiz, the result is empty. Each question is sorted, paired with its
 * matching answer by case-insensitive id, and mapped through an AnswerStatusMapper. A gifts popup
 * is added only for prize-draw quizzes.
 */
package com.galvimex.trivia2.shared.features.questions.data.repository

import com.galvimex.trivia2.shared.features.questions.data.entity.TriviaQuizInfoWithQuestionsInfo
import com.galvimex.trivia2.shared.features.questions.data.mapper.AnswerStatusMapper
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaQuestionWithAnswersEntity
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaQuizWithQuestionsEntity
import com.galvimex.trivia2.shared.features.quizzes.data.entity.QuestionOrderComparator
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizCategoryEntity
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class QuizWithQuestionsLoader(
    private val repository: QuestionsRepositoryImpl,
    private val quizId: String,
) {
    suspend fun load(): TriviaQuizWithQuestionsEntity {
        // Both lookups run at the same time inside coroutineScope, which returns only after both
        // finish; if either one throws, the other is cancelled and the exception propagates out of
        // load.
        val (quizData, quizInfoWithQuestions) = coroutineScope {
            val deferredQuizData = async { repository.apiDataSource.getLiveQuiz(quizId) }
            val deferredQuizAnswers = async {
                val answers = repository.questionsDataBase
                    .queries
                    .selectByKey(quizId)
                    .executeAsList()
                // Answers stored locally take precedence over the ones from the server
                if (answers.isNotEmpty()) {
                    // Local answers carry no submission, so the completion date passed to the quiz
                    // mapper is null in that case.
                    TriviaQuizInfoWithQuestionsInfo(
                        quiz = null,
                        questions = answers.map { repository.contestantAnswerMapper.mapData(it) },
                    )
                } else repository.apiDataSource.getQuizAnswers(quizId)
            }
            Pair(
                deferredQuizData.await(),
                deferredQuizAnswers.await(),
            )
        }
        // A null question list gives an empty list, and any answer that the mapper turns into null
        // is dropped.
        val answerList = quizInfoWithQuestions.questions
            ?.mapNotNull { repository.contestantAnswerMapper.mapEntity(it) }
            .orEmpty()
        // The categories are passed as an empty list plus the category made by createAllCategory,
        // and the completion date comes from the quiz info that went with the answers.
        val quizEntity = quizData?.let {
            repository.quizMapper.mapQuiz(
                emptyList<TriviaQuizCategoryEntity>(),
                repository.quizCategoryMapper.createAllCategory(),
                it,
                quizInfoWithQuestions.quiz?.lastSubmissionDate,
                answerList,
            )
        }

        // If there is no live quiz, the loaded answers are discarded and an empty result is
        // returned.
        quizEntity ?: return TriviaQuizWithQuestionsEntity(
            quiz = null,
            questions = emptyList(),
            giftsPopup = null,
        )
        val questionsList = quizData
            ?.questions
            .orEmpty()
            .sortedWith(QuestionOrderComparator())

        val questionWithAnswerList = questionsList
            .map { question ->
                val questionAnswer = answerList.find {
                    // Ids match without regard to case, and find keeps the first hit, so when one
                    // question has duplicate answers only the earliest one counts.
                    it.questionId.equals(other = question.id, ignoreCase = true)
                }
                // This is true only when an answer with a selected id exists and that id matches
                // none of the question's options. For example, answerId "b" against options "a"
                // and "c" gives true, while no answer or a null answerId gives false.
                val isWrong = when {
                    questionAnswer == null -> false
                    questionAnswer.answerId == null -> false
                    else -> question.answers.orEmpty()
                        .none { questionAnswer
                            .answerId
                            .equals(other = it.id, ignoreCase = true)
                        }
                }
                with(repository.questionsMapper) {
                    TriviaQuestionWithAnswersEntity(
                        question = question.mapEntity(quizEntity.goodAnswerPoints),
                        answers = question.mapAnswers(
                            answerStatusMapper = AnswerStatusMapper(
                                mapper = repository.questionsMapper,
                                quiz = quizEntity,
                                question = question,
                                isCorrect = questionAnswer != null,
                                answered = isWrong,
                                selectedId = questionAnswer?.answerId,
                            ),
                        ),
                    )
                }
            }

        // giftsPopup is built only when the mapped quiz has prizeDraw set; otherwise it is null.
        return TriviaQuizWithQuestionsEntity(
            quiz = quizEntity,
            giftsPopup = quizData
                ?.takeIf { quizEntity.prizeDraw }
                ?.let {
                    repository.settingsMapper.createGiftsPopup(
                        it.prizeDrawPopupTitle,
                        it.prizeDrawPopupDescription,
                        null,
                        it.gifts,
                    )
                },
            questions = questionWithAnswerList,
        )
    }
}
