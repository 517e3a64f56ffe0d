package com.cylario.data.features.kentico.models

import com.google.gson.annotations.SerializedName

/**
 * The system block of a Kentico item; language is the language codename ("italian", "english").
 */
class KenticoSystem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("codename")
    val codename: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("type")
    val type: String? = null
)
