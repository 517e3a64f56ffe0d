/*
 * Wraps an ordered list of mixed ranking rows for display.
 */
package com.galvimex.trivia2.shared.features.rankings.domain.entity

import com.galvimex.rooibos.Swift

@Swift
data class RankingsBlockEntity(
    val rankings: List<RankingItem>
)
