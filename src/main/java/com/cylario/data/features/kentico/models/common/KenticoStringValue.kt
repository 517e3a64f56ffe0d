package com.cylario.data.features.kentico.models.common

import com.google.gson.annotations.SerializedName

/**
 * A Kentico element whose value is a single string.
 */
class KenticoStringValue(
    @SerializedName("value")
    val value: String? = null
)
