/*
 * One ranked contestant's row: rank, points with postfix text, contestant details, and a stored
 * isTop1 flag.
 */
package com.galvimex.trivia2.shared.features.rankings.domain.entity

import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.StringKMM

@Swift
data class RankingEntity(
    val contestantId: String,
    val rank: Int,
    val isTop1: Boolean,
    val points: Int,
    val pointsPostfix: StringKMM,
    val contestant: ContestantEntity
)
