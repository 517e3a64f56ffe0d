/*
 * Records a player's answer for a question and reports that it was submitted.
 */
package com.galvimex.trivia2.shared.features.questions.ui

import com.galvimex.trivia2.shared.features.questions.ui.QuestionsInteractor.QuestionsEvent
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity

/**
 * saves the answer through the repository
 */
internal suspend fun QuestionsInteractor.saveResult(
    quiz: TriviaQuizEntity,
    questionId: String,
    answerId: String?,
    elapsedTime: Long

): QuestionsEvent {
    // answerId may be null and is passed through unchanged together with the elapsed time.
    repository.saveAnswer(quiz.id, questionId, answerId, elapsedTime)
    return QuestionsEvent.Submitted
}
