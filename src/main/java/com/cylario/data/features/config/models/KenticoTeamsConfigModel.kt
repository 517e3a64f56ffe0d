/*
 * Wraps the items list of a teams config response, each item carrying a TeamInfoElement.
 */
package com.cylario.data.features.config.models

import com.cylario.data.features.kentico.models.common.KenticoItemModel
import com.google.gson.annotations.SerializedName

data class KenticoTeamsConfigModel(
    @SerializedName("items")
    val items: List<KenticoItemModel<TeamInfoElement>>?
)
