/*
 * Converts parsed news replies into news entities, handling a single item, a list of items, or a
 * top story resolved through modular content. The media of each entry is gathered by looking up
 * codenames in the reply's shared modular content map. Each lookup result goes to the media
 * mapper, and any result it returns null for is skipped. Publication dates become epoch
 * milliseconds, and entries without an element set are dropped.
 */
package com.cylario.data.features.kentico.models.news

import com.cylario.core.repositories.kentico.LinkEntity
import com.cylario.core.repositories.kentico.MediaEntity
import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.data.features.kentico.models.KenticoMediaMapper
import com.cylario.data.features.kentico.models.MediaElements
import com.cylario.data.features.kentico.models.common.toDate
import org.threeten.bp.ZoneOffset

internal class KenticoNewsMapper(private val mediaMapper : KenticoMediaMapper) {

    /**
     * Returns null when the reply has no single item or when that item has no element set.
     */
    fun mapSingleNewsResponse(newsResponse: NewsResponse): NewsEntity? {
        val news = newsResponse.item
        return if (news != null) {
            mapNewsItem(news, newsResponse.modularContent)
        } else {
            null
        }
    }

    /**
     * Entries without elements are dropped, and a missing list yields an empty list.
     */
    fun mapNewsResponse(newsResponse: NewsResponse): List<NewsEntity> {
        return newsResponse.items?.mapNotNull {
            mapNewsItem(it, newsResponse.modularContent)
        } ?: listOf()
    }

    private fun mapNewsItem(news: NewsElements, modularContent: Map<String, MediaElements>?): NewsEntity? {
        return news.elements?.let { item ->
            val mediaEntities = ArrayList<MediaEntity>()

            // Inline content codenames are mapped first and in their own order, so they come
            // before the gallery and video entries in the media list.
            item.content?.modularContent?.let { mediaIds ->
                mediaIds.forEach { id ->
                    val mediaElement = modularContent?.get(id)
                    // A codename that is absent from modular content still reaches the media
                    // mapper, with a null element; nothing is added when the mapper returns null.
                    mediaMapper.mapMediaElementToMediaEntity(mediaElement, id)?.let {
                        mediaEntities.add(it)
                    }
                }
            }

            // Only the first gallery codename is used; an empty or absent list adds nothing.
            if (!item.photoGallery?.value.isNullOrEmpty()) {
                val id = item.photoGallery?.value?.first()
                val mediaElement = modularContent?.get(id)
                mediaMapper.mapMediaElementToMediaEntity(mediaElement, id)?.let {
                    mediaEntities.add(it)
                }
            }

            // The video is handled the same way as the gallery and is appended after it.
            if (!item.video?.value.isNullOrEmpty()) {
                val id = item.video?.value?.first()
                val mediaElement = modularContent?.get(id)
                mediaMapper.mapMediaElementToMediaEntity(mediaElement, id)?.let {
                    mediaEntities.add(it)
                }
            }

            val links = mutableMapOf<String, LinkEntity>()

            // Only the first link of the content is mapped
            item.content?.links?.let {
                if (it.isNotEmpty()) {
                    val codename = it.keys.first()
                    links[codename] = LinkEntity(
                        type = it[codename]?.type,
                        codeName = it[codename]?.codename
                    )


                }
            }

            // This return exits mapNewsItem from inside the let. The date is read as UTC and
            // scaled to milliseconds, so epoch second 1000 becomes 1000000, and an unreadable date
            // gives 0.
            return NewsEntity(
                id = news.system?.id,
                content = item.content?.value,
                title = item.title?.value,
                subTitle = item.subtitle?.value,
                category = item.category?.value?.firstOrNull()?.name,
                categoryId = item.category?.value?.firstOrNull()?.codename,
                verticalThumbnail = item.mainImageVertical?.value?.firstOrNull()?.url,
                horizontalThumbnail = item.mainImageHorizontal?.value?.firstOrNull()?.url,
                null,
                date = item.publicationDate.toDate()?.toEpochSecond(ZoneOffset.UTC)?.times(1000)
                    ?: 0,
                url = item.url?.value,
                modularItems = mediaEntities,
                links = links.toMap(),
                null,
                video = item.video?.value?.firstOrNull(),
                photoGallery = item.photoGallery?.value?.firstOrNull(),
                news.system?.codename ?: "",
                language = news.system?.language,
                isPremium = item.premium?.value?.firstOrNull() != null,
                type = news.system?.type ?: ""
            )
        }

    }

    /**
     * Resolves the top story through getTopNews and has the media mapper build the entity from
     * that modular element; returns null when none is found.
     */
    fun mapTopNewsResponse(newsResponse: NewsResponse): NewsEntity? {
        return newsResponse.getTopNews()?.let {
            mediaMapper.mapMediaElementToNewsEntity(it, newsResponse.modularContent)
        }
    }

}
