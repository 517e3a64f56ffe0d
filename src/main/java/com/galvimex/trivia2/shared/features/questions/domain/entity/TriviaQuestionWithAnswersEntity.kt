/*
 * Pairs one TriviaQuestionEntity with its QuestionAnswers so both travel together.
 */
package com.galvimex.trivia2.shared.features.questions.domain.entity

import com.galvimex.rooibos.Swift

@Swift
data class TriviaQuestionWithAnswersEntity(
    val question: TriviaQuestionEntity,
    val answers: QuestionAnswers
)
