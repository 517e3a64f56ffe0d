/*
 * One popup gift: the image URL is required, while the title may be null.
 */
package com.galvimex.trivia2.shared.features.settings.domain.entity

import com.galvimex.rooibos.Swift

@Swift
data class TriviaGiftEntity(
        val title: String?,
        val backgroundImageUrl: String
)
