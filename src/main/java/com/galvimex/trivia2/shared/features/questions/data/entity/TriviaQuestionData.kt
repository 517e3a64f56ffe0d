/*
 * Mutable serializable question whose nullable fields default to null, so absent JSON keys leave
 * them null.
 */
package com.galvimex.trivia2.shared.features.questions.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TriviaQuestionData {
    var id: String? = null
    var content: String? = null
    var type: String? = null
    var correctAnswerId: String? = null
    var position: Int? = null
    /**
     * Read and written under the capitalized key "Answers", not "answers".
     */
    @SerialName("Answers")
    var answers: List<TriviaAnswerData>? = null
}
