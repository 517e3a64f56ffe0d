/*
 * Serializable request naming a contestant, a question, an optional answer id and a Long duration.
 */
package com.galvimex.trivia2.shared.features.questions.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TriviaAnswerRequestData(
    @SerialName("contestantId") val contestantId: String,
    @SerialName("questionId") val questionId: String,
    @SerialName("answerId") val answerId: String?,
    @SerialName("duration") val duration: Long
)
