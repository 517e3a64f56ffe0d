/*
 * Everything the gifts popup displays: the upper-cased title and optional description, three
 * provider-supplied labels, an optional terms link, and a gift list the mapper never leaves empty.
 */
package com.galvimex.trivia2.shared.features.settings.domain.entity

import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.StringKMM

@Swift
data class TriviaGiftsPopupEntity(
        val title: String,
        val description: String?,
        val termsAndConditionsText: StringKMM,
        val termsAndConditionsUrl: String?,
        val doNotShowThisMoreText: StringKMM,
        val playText: StringKMM,
        val gifts: List<TriviaGiftEntity>)
