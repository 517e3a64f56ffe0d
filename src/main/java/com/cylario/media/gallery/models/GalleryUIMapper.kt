/*
 * Turns media entities into gallery display models, formatting each date in the app's current
 * language and picking a thumbnail by the requested type.
 */
package com.cylario.media.gallery.models

import android.content.Context
import com.cylario.core.repositories.kentico.MediaEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.media.video.common.ThumbnailType
import java.text.SimpleDateFormat
import java.util.Locale

class GalleryUIMapper(
    private val context: Context,
    private val settingsRepository: SettingsRepository
) {
    /**
     * Every item in the list goes through the single-item overload with its default vertical
     * thumbnail type.
     */
    fun mapGallery(items: List<MediaEntity>): List<GalleryUI> = items.map(::mapGallery)

    /**
     * A missing id becomes an empty string; the date is formatted as day, full month name and
     * four-digit year in the locale built from the current language setting; isLive is always
     * false here.
     */
    fun mapGallery(item: MediaEntity, thumbnailType: ThumbnailType = ThumbnailType.VERTICAL) =
        GalleryUI(
            item.id.orEmpty(),
            item.title,
            SimpleDateFormat(
                VIDEO_UI_DATE_FORMAT,
                Locale(settingsRepository.currentLanguage)
            )
                .format(item.date),
            when (thumbnailType) {
                // Only the home type takes the home thumbnail; every other type falls back to the
                // vertical one.
                ThumbnailType.HOME -> item.homeThumbnail
                else -> item.verticalThumbnail
            },
            item.subTitle,
            isLive = false,
            isPremium = item.isPremium,
            entity = item
        )

    companion object {
        const val VIDEO_UI_DATE_FORMAT = "dd MMMM yyyy"
    }
}
