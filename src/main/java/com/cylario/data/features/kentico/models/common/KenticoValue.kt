package com.cylario.data.features.kentico.models.common

import com.google.gson.annotations.SerializedName

/**
 * One entry of a Kentico choice, taxonomy or asset element: options and terms carry name and
 * codename, assets carry name, url and description.
 */
class KenticoValue(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("codename")
    val codename: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("description")
    val description: String? = null
)
