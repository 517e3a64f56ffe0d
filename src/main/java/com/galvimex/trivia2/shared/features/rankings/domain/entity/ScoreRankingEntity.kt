/*
 * A score entry whose rank may be null, unlike RankingEntity, carrying points, postfix and
 * contestant.
 */
package com.galvimex.trivia2.shared.features.rankings.domain.entity

import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.StringKMM

@Swift
data class ScoreRankingEntity(
    val rank: Int?,
    val points: Int,
    val pointsPostfix: StringKMM,
    val contestant: ContestantEntity
)
