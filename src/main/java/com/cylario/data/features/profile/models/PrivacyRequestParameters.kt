/*
 * Gson model for the non-null source and language strings sent inside a privacy request.
 */
package com.cylario.data.features.profile.models

import com.google.gson.annotations.SerializedName

class PrivacyRequestParameters(
    @SerializedName("source")
    val source: String,
    @SerializedName("language")
    val language: String
)
