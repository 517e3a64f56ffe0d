/*
 * Gson-bound news reply holding a single item, a list of items, and modular content keyed by
 * codename.
 */
package com.cylario.data.features.kentico.models.news

import com.cylario.data.features.kentico.models.MediaElements
import com.google.gson.annotations.SerializedName

internal class NewsResponse {
    @SerializedName("item") val item: NewsElements? = null
    @SerializedName("items") val items: List<NewsElements>? = null
    @SerializedName("modular_content") val modularContent: Map<String, MediaElements>? = null

    /**
     * Looks up the first top-story codename of the first list entry in modular content, and
     * returns null when modular content is absent.
     */
    fun getTopNews(): MediaElements? {
        return modularContent?.let {
            val id = items?.firstOrNull()?.elements?.topArticleNews?.value?.firstOrNull() ?: ""
            modularContent[id]
        }
    }
}
