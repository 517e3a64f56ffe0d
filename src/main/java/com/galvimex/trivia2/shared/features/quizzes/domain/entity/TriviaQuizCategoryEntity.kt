/*
 * Identifies a quiz category by id and display name, tagged with whether it is local or
 * API-backed.
 */
package com.galvimex.trivia2.shared.features.quizzes.domain.entity

import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.StringKMM

import java.io.Serializable

@Swift
data class TriviaQuizCategoryEntity(
    val id: String,
    val name: StringKMM,
    internal val type: CategoryType,
) : Serializable {

    /**
     * Api carries its own categoryId apart from id, while LocalCategory holds no data.
     */
    sealed class CategoryType : Serializable {
        object LocalCategory : CategoryType()

        data class Api(val categoryId: String) : CategoryType()
    }
}
