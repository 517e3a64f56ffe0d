/*
 * Holds one serializable media record that can also serve as a home item, and maps its raw type
 * string onto a fixed set of media kinds.
 */
package com.cylario.core.repositories.kentico

import com.cylario.core.repositories.home.HomeItemEntity
import java.io.Serializable

data class MediaEntity(
    val id: String?,
    val dailyMotionId: String?,
    val title: String?,
    val subTitle: String?,
    val verticalThumbnail: String?,
    val homeThumbnail: String?,
    val date: Long,
    val content: String?,
    val category: String?,
    val url: String?,
    val tag: String?,
    val photos: List<PhotoEntity>?,
    val type: String?,
    val html: String?,
    val isPremium: Boolean,
    val isLive: Boolean,
    val codeName: String?,
    val language: String?,
    val layoutType: String? = null
) : Serializable, HomeItemEntity {
    /**
     * The match is exact and case-sensitive: "videos" and "video" both give VIDEO, while null or
     * any unknown string falls back to HTML. For example, "Photo_Gallery" gives HTML.
     */
    val type2: MediaType
        get() = when (type) {
            "news" -> MediaType.NEWS
            "videos" -> MediaType.VIDEO
            "video" -> MediaType.VIDEO
            "photo_gallery" -> MediaType.GALLERY
            else -> MediaType.HTML
        }

    enum class MediaType {
        NEWS, VIDEO, HTML, GALLERY
    }

}
