/*
 * Serializable answer reference holding only an optional id, null when absent.
 */
package com.galvimex.trivia2.shared.features.questions.data.entity

import kotlinx.serialization.Serializable

@Serializable
class TriviaAnswerInfoData(
    val id: String? = null
)
