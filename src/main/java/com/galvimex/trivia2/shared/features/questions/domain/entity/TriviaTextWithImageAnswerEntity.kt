/*
 * QuestionEntity subclass with nullable text and image, each independently absent; equality spans
 * all five properties.
 */
package com.galvimex.trivia2.shared.features.questions.domain.entity

import com.galvimex.rooibos.Swift

@Swift
data class TriviaTextWithImageAnswerEntity(
    override val id: String,
    override val correct: Boolean,
    override val status: AnswerState,
    val text: String?,
    val image: String?
) : QuestionEntity()
