package com.cylario.data.features.kentico.models.common

import com.google.gson.annotations.SerializedName

/**
 * A Kentico element whose values keep a caller-chosen type, e.g. raw JsonElement entries.
 */
class KenticoTypedValues<T>(
    @SerializedName("value")
    val value: List<T>? = null
)
