/*
 * Serializable quiz info; the id is read from the serial key "QuizzId", and both fields default to
 * null.
 */
package com.galvimex.trivia2.shared.features.quizzes.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TriviaQuizInfoData(
    @SerialName("QuizzId")
    val quizzId: String? = null,
    val lastSubmissionDate: String? = null
)
