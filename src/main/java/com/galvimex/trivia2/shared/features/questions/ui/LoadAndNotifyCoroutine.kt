/*
 * Resets the stored results for a quiz, loads it, and reports participation to the listener.
 */
package com.galvimex.trivia2.shared.features.questions.ui

import com.galvimex.trivia2.shared.features.questions.ui.QuestionsInteractor.QuestionsEvent
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity

internal suspend fun QuestionsInteractor.loadAndNotify(quiz: TriviaQuizEntity): QuestionsEvent {
    // Deleting first ensures loadQuiz never sees this quiz's previous results.
    repository.deleteResults(quiz.id)
    val result = loadQuiz(quiz)
    // The listener is called only when the loaded event carries non-null results.
    result.results?.let {
        listener.onQuizParticipated(it)
    }
    return result
}
