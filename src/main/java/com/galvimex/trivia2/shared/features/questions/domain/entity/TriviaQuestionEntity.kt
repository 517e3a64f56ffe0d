/*
 * Question record with an id, optional text and an integer points value.
 */
package com.galvimex.trivia2.shared.features.questions.domain.entity

import com.galvimex.rooibos.Swift

@Swift
data class TriviaQuestionEntity(
    val id: String,
    val text: String?,
    val points: Int
)
