/*
 * Holds one home-match entry as Gson reads it, each property filled from the JSON key named in its
 * SerializedName rather than from the Kotlin property name.
 */
package com.cylario.data.features.config.models

import com.cylario.data.features.kentico.models.common.KenticoSimpleValueModel
import com.cylario.data.features.kentico.models.common.KenticoValuesArrayModel
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the payload leaves that property null.
 */
data class KenticoHomeMatch(
    @SerializedName("game_opta_id")
    val gameOptaId: KenticoSimpleValueModel?,
    @SerializedName("tickets_active")
    val ticketsActive: KenticoValuesArrayModel?,
    @SerializedName("tickets_url")
    val ticketsUrl: KenticoSimpleValueModel?,
    @SerializedName("tickets_popup")
    val ticketsPopup: KenticoValuesArrayModel?,
    @SerializedName("tickets_message")
    val ticketsMessage: KenticoSimpleValueModel?
)
