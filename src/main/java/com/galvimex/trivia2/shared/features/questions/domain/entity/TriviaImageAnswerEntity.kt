/*
 * QuestionEntity subclass that adds a nullable image; data-class equality compares all four
 * constructor properties.
 */
package com.galvimex.trivia2.shared.features.questions.domain.entity

import com.galvimex.rooibos.Swift

@Swift
data class TriviaImageAnswerEntity(
    override val id: String,
    override val correct: Boolean,
    override val status: AnswerState,
    val image: String?
) : QuestionEntity()
