package com.galvimex.trivia2.shared.features.settings.data.entity

import kotlinx.serialization.Serializable

/**
 * One gift of a gifts popup; gifts without a background image are dropped by GiftsPopupMapper.
 */
@Serializable
class TriviaGiftData(
    val title: String? = null,
    val backgroundImageUrl: String? = null
)
