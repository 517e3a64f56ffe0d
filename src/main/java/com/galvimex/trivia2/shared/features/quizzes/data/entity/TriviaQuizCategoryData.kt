/*
 * Serializable quiz category with an id and name, both null unless set or decoded.
 */
package com.galvimex.trivia2.shared.features.quizzes.data.entity

import kotlinx.serialization.Serializable

@Serializable
class TriviaQuizCategoryData {
    var id: String? = null
    var name: String? = null
}
