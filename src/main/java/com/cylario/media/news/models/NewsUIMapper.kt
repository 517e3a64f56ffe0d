/*
 * Turns NewsEntity records into NewsUI items. It formats the date in the current app language and
 * picks the thumbnail image by the requested layout type.
 */
package com.cylario.media.news.models

import android.content.Context
import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.core.utils.ImageType
import com.cylario.core.utils.getImageUrl
import com.cylario.media.video.common.ThumbnailType
import java.text.SimpleDateFormat
import java.util.Locale

class NewsUIMapper(
    private val context: Context,
    private val settingsRepository: SettingsRepository
) {

    /**
     * Every item in the list gets the default horizontal thumbnail, and the list keeps its order
     * and size.
     */
    fun mapNews(news: List<NewsEntity>) = news.map { mapNews(it) }

    /**
     * A missing id becomes an empty string, and isLive is always false. A new formatter is built
     * on each call, so the date follows the language that is set when the item is mapped.
     */
    fun mapNews(news: NewsEntity, thumbnailType: ThumbnailType = ThumbnailType.HORIZONTAL) = NewsUI(
        id = news.id ?: "",
        title = news.title,
        subtitle = news.subTitle,
        date = SimpleDateFormat(
            VIDEO_UI_DATE_FORMAT,
            Locale(settingsRepository.currentLanguage)
        ).format(news.date),
        isLive = false,
        entity = news,
        thumbnail = when (thumbnailType) {
            ThumbnailType.HORIZONTAL -> news.horizontalThumbnail.getImageUrl(ImageType.HORISONTAL)
            ThumbnailType.VERTICAL -> news.verticalThumbnail.getImageUrl(ImageType.VERTICAL)
            ThumbnailType.DOUBLE_NEWS -> news.horizontalThumbnail.getImageUrl(ImageType.HORISONTAL)
            ThumbnailType.HOME -> when {
                // Uses the vertical image when the home image is null or empty. Both images are
                // requested as HOME_TOP.
                news.homeThumbnail.isNullOrEmpty() -> news.verticalThumbnail.getImageUrl(ImageType.HOME_TOP)
                else -> news.homeThumbnail.getImageUrl(ImageType.HOME_TOP)
            }
        },
        isPremium = news.isPremium
    )

    companion object {
        // Two-digit day, full month name and four-digit year, for example 05 March 2021 in an
        // English locale.
        const val VIDEO_UI_DATE_FORMAT = "dd MMMM yyyy"
    }
}
