/*
 * Ranked entries plus an optional myScore entry, which may be null.
 */
package com.galvimex.trivia2.shared.features.rankings.domain.entity

import com.galvimex.rooibos.Swift

@Swift
data class RankingsListEntity(
    val rankings: List<RankingEntity>,
    val myScore: ScoreRankingEntity?
)
