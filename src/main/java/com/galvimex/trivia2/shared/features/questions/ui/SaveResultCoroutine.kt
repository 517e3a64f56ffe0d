package com.galvimex.trivia2.shared.features.questions.ui

import com.galvimex.trivia2.shared.features.questions.ui.QuestionsInteractor.QuestionsEvent
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity

/**
 * saves the answer through the repository
 */
private suspend fun QuestionsInteractor.saveResult(
    quiz: TriviaQuizEntity,
    selectedAnswer: String,
    sessionId: String,
    elapsedTime: Long

): QuestionsEvent {
    // Submitted is returned only after saveAnswer completes; a failure propagates instead.
    repository.saveAnswer(quiz.id, selectedAnswer, sessionId, elapsedTime)
    return QuestionsEvent.Submitted
}
