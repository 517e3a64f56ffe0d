/*
 * Groups a quiz, its gifts popup and its question list; the quiz and popup may be null, but the
 * list itself cannot.
 */
package com.galvimex.trivia2.shared.features.questions.domain.entity

import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaGiftsPopupEntity

@Swift
data class TriviaQuizWithQuestionsEntity(
    val quiz: TriviaQuizEntity?,
    val giftsPopup: TriviaGiftsPopupEntity?,
    val questions: List<TriviaQuestionWithAnswersEntity>
)
