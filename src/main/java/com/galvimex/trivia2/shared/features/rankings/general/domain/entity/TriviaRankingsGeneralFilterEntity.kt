/*
 * Pairs a rankings period with its display title, so the screen can show one selectable filter per
 * FilterType.
 */
package com.galvimex.trivia2.shared.features.rankings.general.domain.entity

import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.StringKMM

@Swift
data class TriviaRankingsGeneralFilterEntity(
    val type: FilterType,
    val title: StringKMM
) {

    @Swift
    enum class FilterType {
        ALL_TIME,
        MONTHLY,
        WEEKLY
    }

}
