/*
 * Result of fetchSettings; each field is null when the sponsor or the popup is absent.
 */
package com.galvimex.trivia2.shared.features.settings.domain.entity

import com.galvimex.rooibos.Swift

@Swift
data class TriviaSettingsEntity(
        val mainSponsor: TriviaSponsorEntity?,
        val mainGiftsPopup: TriviaGiftsPopupEntity?
)
