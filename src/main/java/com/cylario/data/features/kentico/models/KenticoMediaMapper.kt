/*
 * Maps Kentico media and news items to entities. Both gallery methods delegate to
 * mapMediaElementToMediaEntity, passing each item's own codename as its tag.
 * mapMediaElementToNewsEntity reuses the same method for each modular content id an article lists,
 * so embedded media and standalone galleries come out in the same MediaEntity shape.
 */
package com.cylario.data.features.kentico.models

import com.cylario.core.repositories.kentico.LinkEntity
import com.cylario.core.repositories.kentico.MediaEntity
import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.core.repositories.kentico.PhotoEntity
import com.cylario.data.features.kentico.models.common.toDate
import com.cylario.data.features.kentico.models.gallery.GalleryResponse
import org.threeten.bp.ZoneOffset

/**
 * Maps galleries and the media items linked from news (galleries, videos, html embeds) to
 * MediaEntity, and a linked top article to NewsEntity.
 */
class KenticoMediaMapper {

    /**
     * The result is null when the response has no item or the item has no elements.
     */
    internal fun mapSingleGalleryResponse(response: GalleryResponse): MediaEntity? =
        mapMediaElementToMediaEntity(response.item, response.item?.system?.codename)

    /**
     * Items without elements are dropped, and a null items list gives an empty list.
     */
    internal fun mapGalleryResponse(response: GalleryResponse): List<MediaEntity> =
        response.items?.mapNotNull { mapMediaElementToMediaEntity(it, it.system?.codename) } ?: listOf()

    /**
     * Null when the item is missing or has no elements; id is the codename it was linked under,
     * kept as the tag the article reader matches its embeds and header gallery/video by.
     */
    fun mapMediaElementToMediaEntity(media: MediaElements?, id: String?): MediaEntity? {
        // The early return guarantees elements from here on. The system block can still be null,
        // which leaves id, type and language null.
        val elements = media?.elements ?: return null
        // The share URL and language are read once and copied into every photo, so each photo
        // carries the gallery's values.
        val shareUrl = elements.shareUrl?.value
        val language = media.system?.language
        // codeName falls back to the linked id when the system block has none. isPremium needs
        // only a first premium value to exist. isLive needs the first live codename to read
        // "true".
        return MediaEntity(
            id = media.system?.id,
            dailyMotionId = elements.dailymotionId?.value,
            title = elements.title?.value,
            subTitle = elements.subtitle?.value,
            verticalThumbnail = elements.mainImageVertical?.value?.firstOrNull()?.url,
            homeThumbnail = elements.mainImageAppHome?.value?.firstOrNull()?.url,
            date = elements.publicationDate.toMillis(),
            content = elements.content?.value,
            category = elements.photoGallery?.value?.firstOrNull()?.name,
            url = shareUrl,
            tag = id,
            photos = elements.photos?.value?.map {
                // Each photo takes its asset name as its id and the gallery's title as its title.
                PhotoEntity(
                    id = it.name,
                    url = it.url,
                    description = it.description,
                    title = elements.title?.value,
                    shareUrl = shareUrl,
                    language = language
                )
            },
            type = media.system?.type,
            html = elements.html?.value,
            isPremium = elements.premium?.value?.firstOrNull() != null,
            isLive = elements.live?.value?.firstOrNull()?.codename.toBoolean(),
            codeName = media.system?.codename ?: id,
            language = language
        )
    }

    /**
     * Builds the news of a linked top article; its embedded media are looked up in modularContent.
     */
    fun mapMediaElementToNewsEntity(media: MediaElements, modularContent: Map<String, MediaElements>?): NewsEntity? {
        // A media item without elements gives null.
        val elements = media.elements ?: return null
        val medias = ArrayList<MediaEntity>()
        // Each modular id is looked up in modularContent. An id missing there, or an item without
        // elements, is skipped, so medias keeps the content's order minus those.
        elements.content?.modularContent?.forEach { id ->
            mapMediaElementToMediaEntity(modularContent?.get(id), id)?.let { medias.add(it) }
        }
        // The links keep their map keys, and each keeps only its type and codename.
        val links = elements.content?.links?.mapValues { LinkEntity(it.value.type, it.value.codename) }
        // tag, video and photoGallery each take only the first value of their lists.
        return NewsEntity(
            id = media.system?.id,
            content = elements.content?.value,
            title = elements.title?.value,
            subTitle = elements.subtitle?.value,
            category = elements.category?.value?.firstOrNull()?.name,
            categoryId = elements.category?.value?.firstOrNull()?.codename,
            verticalThumbnail = elements.mainImageVertical?.value?.firstOrNull()?.url,
            horizontalThumbnail = elements.mainImageHorizontal?.value?.firstOrNull()?.url,
            homeThumbnail = elements.mainImageAppHome?.value?.firstOrNull()?.url,
            date = elements.publicationDate.toMillis(),
            url = elements.shareUrl?.value,
            modularItems = medias,
            links = links,
            tag = elements.tags?.value?.firstOrNull()?.codename,
            video = elements.video?.value?.firstOrNull(),
            photoGallery = elements.photoGallery?.value?.firstOrNull()?.codename,
            codename = media.system?.codename ?: "",
            language = media.system?.language,
            isPremium = elements.premium?.value?.firstOrNull() != null,
            type = media.system?.type ?: ""
        )
    }

    /**
     * Whole UTC epoch seconds are multiplied by 1000. When the date is missing, or toDate yields
     * null, the result is 0.
     */
    private fun com.cylario.data.features.kentico.models.common.KenticoSimpleValueModel?.toMillis(): Long =
        toDate()?.toEpochSecond(ZoneOffset.UTC)?.times(1000) ?: 0
}
