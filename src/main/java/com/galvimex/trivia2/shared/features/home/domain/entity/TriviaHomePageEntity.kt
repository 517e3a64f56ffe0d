/*
 * Describes one home page by its kind (quizzes, results or ranking) together with its display
 * title.
 */
package com.galvimex.trivia2.shared.features.home.domain.entity

import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.StringKMM

@Swift
data class TriviaHomePageEntity(
    val type: PageType,
    val title: StringKMM
) {
    @Swift
    enum class PageType {
        QUIZZES, RESULTS, RANKING
    }
}
