/*
 * Turns raw gift-popup fields into a TriviaGiftsPopupEntity, or null when there is nothing to
 * show. The title and description are upper-cased, the three fixed labels come from the string
 * provider, and gift rows are kept only when they carry a background image.
 */
package com.galvimex.trivia2.shared.features.settings.data.mapper

import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.features.settings.data.entity.TriviaGiftData
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaGiftEntity
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaGiftsPopupEntity
import com.galvimex.trivia2.shared.uppercased

class GiftsPopupMapper(private val stringResourceProvider: StringProvider) {
    /**
     * Returns null on a blank title or when no gift survives filtering; the return inside the
     * gifts argument leaves the whole function before the entity is built.
     */
    fun createGiftsPopup(title: String?, description: String?, termsAndConditionsUrl: String?, gifts: List<TriviaGiftData>?): TriviaGiftsPopupEntity? {
        // A null, empty or whitespace-only title such as "  " yields null before any gift is
        // examined.
        return if (title.isNullOrBlank().not()) {
            TriviaGiftsPopupEntity(
                title = requireNotNull(title).uppercase(),
                description = description?.uppercase(),
                termsAndConditionsText = stringResourceProvider.giftTermsAndConditions(),
                termsAndConditionsUrl = termsAndConditionsUrl,
                doNotShowThisMoreText = stringResourceProvider.giftDoNotShowThisMore(),
                playText = stringResourceProvider.giftPlay().uppercased(),
                // Gifts without a background image are skipped; no popup when none is left
                gifts = gifts.orEmpty().mapNotNull {
                    if (it.backgroundImageUrl.isNullOrBlank().not())
                        TriviaGiftEntity(
                            title = it.title,
                            backgroundImageUrl = requireNotNull(it.backgroundImageUrl)
                        )
                    else
                        null
                }.takeIf { it.isNotEmpty() } ?: return null
            )
        } else {
            null
        }
    }
}
