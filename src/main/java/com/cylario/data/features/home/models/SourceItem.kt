/*
 * Gson model that pairs a source name with its URL; both are nullable.
 */
package com.cylario.data.features.home.models

import com.google.gson.annotations.SerializedName

class SourceItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("source_url") val url: String? = null
)
