/*
 * Builds the local "all categories" entry that the repository puts first in the category list and
 * uses as the default selection, with a fixed id and a label from the string provider.
 */
package com.galvimex.trivia2.shared.features.quizzes.data.mapper

import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizCategoryEntity

class TriviaQuizCategoryMapper(
    private val stringResourceProvider: StringProvider
) {

    fun createAllCategory(): TriviaQuizCategoryEntity {
        return TriviaQuizCategoryEntity(
            "TriviaQuizCategoryEntity.AllCategories",
            stringResourceProvider.quizzesAllCategories(),
            TriviaQuizCategoryEntity.CategoryType.LocalCategory
        )
    }

}
