/*
 * Serializable tag with a mutable, nullable id and name, both null until set or decoded.
 */
package com.galvimex.trivia2.shared.features.quizzes.data.entity

import kotlinx.serialization.Serializable

@Serializable
class TriviaQuizTag {
    var id: String? = null
    var name: String? = null
}
