/*
 * Turns repository video and category entities into display models and list cells. mapVideo
 * formats each date in the app's current language and picks a thumbnail URL by ThumbnailType.
 * mapVideos and mapVideoByCategoryList apply it across lists, and the latter pairs each localized
 * category with its mapped videos. mapToCells wraps VideoUI items that are already mapped as
 * VideoCell rows sharing one click listener.
 */
package com.cylario.media.video.category.models

import android.content.Context
import com.cylario.core.repositories.kentico.KenticoCategoryEntity
import com.cylario.core.repositories.kentico.VideoByCategoryEntity
import com.cylario.core.repositories.kentico.VideoEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.core.utils.ImageType
import com.cylario.core.utils.getImageUrl
import com.cylario.media.video.category.cells.VideoCell
import com.cylario.media.video.common.ThumbnailType
import com.cylario.media.video.common.VideoUI
import com.cylario.media.video.main.models.VideoByCategory
import com.cylario.media.video.main.models.VideoCategoryUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem
import java.text.SimpleDateFormat
import java.util.Locale

class VideoUIMapper(private val context: Context,
                    private val settingsRepository: SettingsRepository) {

    companion object {
        /**
         * Day, full month name and four-digit year, so the month name follows the settings locale,
         * for example 05 March 2021 in English.
         */
        const val VIDEO_UI_DATE_FORMAT = "dd MMMM yyyy"
    }

    fun mapVideos(videos: List<VideoEntity>): List<VideoUI> {
        return videos.map { mapVideo(it) }
    }

    fun mapToCells(
            videos: List<VideoUI>,
            clickListener: (ClickItem<VideoUI>) -> Unit): List<Cell<*>> {
        return videos.map { VideoCell(it, clickListener) }
    }

    fun mapVideo(video: VideoEntity,
                 thumbnailType: ThumbnailType = ThumbnailType.HORIZONTAL): VideoUI {
        // A null dailyMotionId becomes an empty string because VideoUI.id is non-null.
        val id = video.dailyMotionId ?: ""
        val title = video.title
        val subTitle = video.subTitle
        // The language is read on every call, so a language change in settings applies to the next
        // video mapped.
        val locale = Locale(settingsRepository.currentLanguage)
        val date = SimpleDateFormat(VIDEO_UI_DATE_FORMAT, locale).format(video.date)

        // HORIZONTAL and DOUBLE_NEWS both fall to the else branch and get the horizontal image.
        val thumbnail = when (thumbnailType) {
            ThumbnailType.VERTICAL -> getImageUrl(
                    video.verticalThumbnail, ImageType.VERTICAL)
            // HOME falls back to the vertical image when homeThumbnail is null or empty. Both
            // cases use the HOME_TOP image type.
            ThumbnailType.HOME -> if (!video.homeThumbnail.isNullOrEmpty()) {
                getImageUrl(video.homeThumbnail, ImageType.HOME_TOP)
            } else {
                getImageUrl(video.verticalThumbnail, ImageType.HOME_TOP)
            }
            else -> getImageUrl(
                    video.horizontalThumbnail, ImageType.HORISONTAL)
        }
        val isLive = video.isLive
        val isPremium = video.isPremium
        return VideoUI(id, title, subTitle, date, thumbnail, isLive, isPremium, video)
    }

    fun mapVideoByCategoryList(entity: List<VideoByCategoryEntity>): List<VideoByCategory> {
        return entity.map { mapVideoByCategory(it) }
    }

    private fun mapVideoByCategory(entity: VideoByCategoryEntity): VideoByCategory {
        return VideoByCategory(
                category = mapCategory(entity.category),
                videos = mapVideos(entity.videos))
    }

    private fun mapCategory(category: KenticoCategoryEntity): VideoCategoryUI {
        // A null localizedString or api gives an empty title or id.
        val title = category.localizedString?.getValue(settingsRepository.currentLanguage) ?: ""
        val id = category.api ?: ""
        return VideoCategoryUI(title, id, category)
    }
}
