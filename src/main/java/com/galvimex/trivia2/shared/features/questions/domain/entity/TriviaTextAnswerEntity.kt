/*
 * QuestionEntity subclass carrying nullable text; data-class equality compares id, correct, status
 * and text.
 */
package com.galvimex.trivia2.shared.features.questions.domain.entity

import com.galvimex.rooibos.Swift

@Swift
data class TriviaTextAnswerEntity(
    override val id: String,
    override val correct: Boolean,
    override val status: AnswerState,
    val text: String?
) : QuestionEntity()
