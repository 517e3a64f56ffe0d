/*
 * Carries the ticketing countdown and games fields, which Gson fills from the keys named in each
 * SerializedName.
 */
package com.cylario.data.features.config.models

import com.cylario.data.features.kentico.models.common.KenticoSimpleValueModel
import com.cylario.data.features.kentico.models.common.KenticoValuesStringArrayModel
import com.google.gson.annotations.SerializedName

/**
 * ticketingGames is the only property here declared non-nullable.
 */
data class KenticoTicketingElementsModel(
    @SerializedName("ticketing_countdown")
    val ticketingCountdown: KenticoSimpleValueModel?,
    @SerializedName("ticketing_games")
    val ticketingGames: KenticoValuesStringArrayModel
)
