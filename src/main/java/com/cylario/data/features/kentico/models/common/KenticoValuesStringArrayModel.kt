package com.cylario.data.features.kentico.models.common

import com.google.gson.annotations.SerializedName

/**
 * A Kentico linked items element: the codenames of the linked items, looked up in
 * modular_content.
 */
class KenticoValuesStringArrayModel(
    @SerializedName("value")
    val value: List<String>? = null
)
