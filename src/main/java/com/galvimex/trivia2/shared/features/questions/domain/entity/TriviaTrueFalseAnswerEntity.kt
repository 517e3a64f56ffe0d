/*
 * QuestionEntity subclass holding nullable text; it has the same shape as TriviaTextAnswerEntity
 * but is a distinct type.
 */
package com.galvimex.trivia2.shared.features.questions.domain.entity

import com.galvimex.rooibos.Swift

@Swift
data class TriviaTrueFalseAnswerEntity(
    override val id: String,
    override val correct: Boolean,
    override val status: AnswerState,
    val text: String?
) : QuestionEntity()
