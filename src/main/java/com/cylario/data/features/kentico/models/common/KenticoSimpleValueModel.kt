package com.cylario.data.features.kentico.models.common

import com.google.gson.annotations.SerializedName

/**
 * A Kentico text, number or date element; value stays null when the element is empty.
 */
class KenticoSimpleValueModel(
    @SerializedName("value")
    val value: String? = null
)
