/*
 * Closed set of row kinds a rankings list can mix: a score entry, a ranked entry, or an ellipsis
 * placeholder.
 */
package com.galvimex.trivia2.shared.features.rankings.domain.entity

import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.StringKMM

@Swift
sealed class RankingItem {

    data class Score(val score: ScoreRankingEntity) : RankingItem()

    data class Ranking(val ranking: RankingEntity) : RankingItem()

    data class Ellipsis(val id: String, val text: StringKMM) : RankingItem()
}
