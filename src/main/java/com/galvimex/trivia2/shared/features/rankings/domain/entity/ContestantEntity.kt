/*
 * Contestant details shown with a ranking; avatar and displayName may be null.
 */
package com.galvimex.trivia2.shared.features.rankings.domain.entity

import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.StringKMM

@Swift
data class ContestantEntity(
    val isMe: Boolean,
    val avatar: String?,
    val displayName: StringKMM?
)
