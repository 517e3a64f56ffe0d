package com.cylario.data.features.kentico.models.common

import com.cylario.data.features.kentico.models.KenticoSystem
import com.google.gson.annotations.SerializedName

/**
 * One content item of the delivery API: its typed elements and its system block.
 */
class KenticoItemModel<T>(
    @SerializedName("elements")
    val elements: T? = null,
    @SerializedName("system")
    val system: KenticoSystem? = null
)
