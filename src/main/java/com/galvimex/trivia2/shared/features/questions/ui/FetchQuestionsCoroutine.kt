package com.galvimex.trivia2.shared.features.questions.ui

import com.galvimex.trivia2.shared.features.questions.ui.QuestionsInteractor.QuestionsEvent

/**
 * fetch questions and wrap them in an event
 */
internal suspend fun QuestionsInteractor.fetchQuestions(quizId: String): QuestionsEvent {
    // If the repository throws, the exception propagates and no QuestionsLoaded event is produced.
    val questions = repository.fetchCurrentQuestion(quizId)
    return QuestionsEvent.QuestionsLoaded(questions)
}
