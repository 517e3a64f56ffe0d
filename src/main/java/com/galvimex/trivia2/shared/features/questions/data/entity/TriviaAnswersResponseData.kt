/*
 * Holds the contestantAnswers list of answer replies for deserialization.
 */
package com.galvimex.trivia2.shared.features.questions.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TriviaAnswersResponseData {
    /**
     * Null when the key is absent.
     */
    @SerialName("contestantAnswers") var contestantAnswers: List<TriviaAnswerResponseData>? = null
}
