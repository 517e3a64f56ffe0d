/*
 * Serializable reply whose status and message default to null, so either may be missing when
 * decoding.
 */
package com.galvimex.trivia2.shared.features.questions.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TriviaAnswerResponseData(
    @SerialName("status") val status: String? = null,
    @SerialName("message") val message: String? = null
)
