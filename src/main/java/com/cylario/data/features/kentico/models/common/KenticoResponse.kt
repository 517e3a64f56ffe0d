package com.cylario.data.features.kentico.models.common

import com.google.gson.annotations.SerializedName

/**
 * A listing response of the delivery API; items stays null when the key is absent.
 */
class KenticoResponse<T>(
    @SerializedName("items")
    val items: List<KenticoItemModel<T>>? = null
)
