/*
 * Models a video query reply: item for a single-item query, items for a list, and modular_content
 * for linked items looked up by key.
 */
package com.cylario.data.features.kentico.models.video

import com.google.gson.annotations.SerializedName

class VideoResponse {
    @SerializedName("item")
    val item: VideoElement? = null

    @SerializedName("items")
    val items: List<VideoElement>? = null

    @SerializedName("modular_content")
    val modularContent: Map<String, VideoElement>? = null

    /**
     * Looks up the first top_article_videos value of the first item in modularContent. Gives null
     * when the map is absent or has no entry for that key.
     */
    fun getTopVideo(): VideoElement? {
        if (modularContent == null) {
            return null
        }
        val key: String = items?.firstOrNull()?.elements?.topArticleVideo?.value
            ?.firstOrNull() ?: ""
        return modularContent[key]
    }

    /**
     * Same lookup as getTopVideo, using top_article_podcast.
     */
    fun getTopPodcast(): VideoElement? {
        if (modularContent == null) {
            return null
        }
        val key: String = items?.firstOrNull()?.elements?.topArticlePodcast?.value
            ?.firstOrNull() ?: ""
        return modularContent[key]
    }
}
