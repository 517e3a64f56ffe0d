package com.galvimex.trivia2.shared.features.settings.data.entity

import kotlinx.serialization.Serializable

/**
 * App settings from appSettings/live; every field defaults to null, so an empty object (or no
 * settings at all) decodes to "no sponsor, no gifts".
 */
@Serializable
class TriviaSettingsData {
    /**
     * Each field has a default, so the decoder accepts JSON that omits it and leaves it null.
     */
    var mainSponsor: TriviaSponsorData? = null
    var mainGiftsTitle: String? = null
    var mainGiftsInstructions: String? = null
    var mainGiftsTermsUrl: String? = null
    var mainGiftsList: List<TriviaGiftData>? = null
}
