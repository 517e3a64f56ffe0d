/*
 * Pairs a question id with the contestant's chosen answer; both default to null.
 */
package com.galvimex.trivia2.shared.features.questions.data.entity

import kotlinx.serialization.Serializable

@Serializable
class TriviaQuestionInfoData(
    val id: String? = null,
    val contestantAnswer: TriviaAnswerInfoData? = null
)
