package com.cylario.data.features.kentico.models.common

import com.google.gson.annotations.SerializedName

/**
 * A Kentico multiple choice, taxonomy or asset element.
 */
class KenticoValuesArrayModel(
    @SerializedName("value")
    val value: List<KenticoValue>? = null
)
