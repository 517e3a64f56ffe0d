/*
 * Converts video responses into VideoEntity objects: the full item list, the single item, or the
 * top video or podcast that VideoResponse looks up. Every path goes through mapVideoItem. It reads
 * the first entry of array fields and turns the publication date into epoch milliseconds.
 */
package com.cylario.data.features.kentico.models.video

import com.cylario.core.repositories.kentico.VideoEntity
import com.cylario.data.features.kentico.models.common.toDate
import org.threeten.bp.ZoneOffset

class KenticoVideoMapper {

    /**
     * Returns an empty list when items is null; items that mapVideoItem rejects are dropped.
     */
    fun mapVideoResponse(videoResponse: VideoResponse): List<VideoEntity> {
        val items = videoResponse.items

        if (items == null) return emptyList()

        return items.mapNotNull { mapVideoItem(it) }
    }

    /**
     * Returns null for a null item or an item without elements, so the public methods can pass
     * lookup results straight through.
     */
    private fun mapVideoItem(video: VideoElement?): VideoEntity? {
        val elements = video?.elements ?: return null

        val id = video?.system?.id
        val dailymotionId = elements.dailymotionId?.value
        val title = elements.title?.value
        val subtitle = elements.subtitle?.value
        val imageVertical = elements.mainImageVertical?.value?.firstOrNull()?.url
        val imageHorizontal = elements.mainImageHorizontal?.value?.firstOrNull()?.url

        // If toDate gives no date, the value becomes 0. Otherwise the date is read as UTC and its
        // epoch seconds are multiplied by 1000, which drops any sub-second part.
        val publicationDateInMillis = when (val publicationDate = elements.publicationDate.toDate()) {
            null -> 0L
            else -> publicationDate.toEpochSecond(ZoneOffset.UTC) * 1000
        }

        val shareUrl = elements.shareUrl?.value
        val broadcasterUid = elements.videos?.value?.firstOrNull()?.codename
        val codeKey = elements.videos?.value?.firstOrNull()?.name
        val language = video?.system?.language
        // True only when the first live codename equals "true", ignoring case; a missing value
        // gives false.
        val isLive = elements.live?.value?.firstOrNull()?.codename.toBoolean()
        // Premium means the premium element has any first entry, whatever that entry contains.
        val isPremium = elements.premium?.value?.firstOrNull() != null
        val type = video?.system?.type ?: ""

        return VideoEntity(
            id = id,
            dailyMotionId = dailymotionId,
            title = title,
            subTitle = subtitle,
            verticalThumbnail = imageVertical,
            horizontalThumbnail = imageHorizontal,
            homeThumbnail = null,
            date = publicationDateInMillis,
            shareUrl = shareUrl,
            category = broadcasterUid,
            categoryName = codeKey,
            language = language,
            isLive = isLive,
            isPremium = isPremium,
            type = type
        )
    }


    fun mapTopVideoResponse(videoResponse: VideoResponse): VideoEntity? {
        return mapVideoItem(videoResponse.getTopVideo())
    }

    fun mapTopPodcastResponse(videoResponse: VideoResponse): VideoEntity? {
        return mapVideoItem(videoResponse.getTopPodcast())
    }

    fun mapSingleVideoResponse(videoResponse: VideoResponse): VideoEntity? {
        return when (val item = videoResponse.item) {
            null -> null
            else -> mapVideoItem(item)
        }
    }

}
