package com.galvimex.trivia2.shared.features.questions.ui

import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.questions.ui.QuestionsInteractor.QuestionsEvent

/**
 * load quiz
 */
internal suspend fun QuestionsInteractor.loadQuizCoroutine(quiz: TriviaQuizEntity): QuestionsEvent =
    loadQuiz(quiz)
