/*
 * Builds the cell list for one menu's video screen and turns user taps into one-shot navigation
 * events. The interactor loads a VideoData for the menu id. The optional top video and the
 * category groups are mapped to UI models and then to cells. Each cell gets click handlers that
 * post to the two single live events. On creation the view model shows loading, starts the first
 * load and may open a playlist at once for a stored deep link.
 */
package com.cylario.media.video.main

import com.cylario.core.repositories.deepLinks.DeepLinkType
import com.cylario.core.repositories.deepLinks.DeepLinksRepository
import com.cylario.core.repositories.drawermenu.DrawerMenuRepository
import com.cylario.core.repositories.drawermenu.MenuId
import com.cylario.core.repositories.kentico.KenticoCategoryEntity
import com.cylario.core.repositories.kentico.VideoPlaylistArgs
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.core.analytics.VideoSource
import com.cylario.media.R
import com.cylario.media.video.category.models.VideoUIMapper
import com.cylario.media.video.common.ThumbnailType
import com.cylario.media.video.main.cells.CarouselVideoCell
import com.cylario.media.video.main.cells.MainVideoCell
import com.cylario.media.video.main.cells.TopVideoCell
import com.cylario.media.video.main.models.MainVideoUI
import com.cylario.media.video.main.models.TopVideo
import com.cylario.media.video.main.models.VideoByCategory
import com.cylario.media.video.main.models.VideoCategoryUI
import com.cylario.media.video.playlist.VideoPlaylistFragmentArgs
import com.galvimex.coreui.navigation.NavigationCommand
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.utils.extensions.handleError
import com.galvimex.coreui.utils.extensions.subscribeState
import com.galvimex.coreui.viewmodel.BaseStateViewModel

import io.reactivex.disposables.Disposable

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class MainVideoViewModel(
    private val menuId: String
) : BaseStateViewModel<List<MainVideoCell>>(), KoinComponent {

    private val videoUiMapper: VideoUIMapper by inject()
    private val drawerMenuRepository: DrawerMenuRepository by inject()
    /**
     * Nullable but required by onSeeMoreClicked, which throws IllegalArgumentException when this
     * repository or its current language is null.
     */
    var settingsRepository: SettingsRepository? = get()
    private val mainVideoInteractor: MainVideoInteractor by inject()

    /**
     * Receives the tapped category's entity when "see more" is pressed on a carousel.
     */
    val categoryEntityLiveDate = SingleLiveEvent<KenticoCategoryEntity>()
    /**
     * Receives the playlist to open when any video cell is tapped.
     */
    val videoPlayListLiveData = SingleLiveEvent<VideoPlaylistArgs>()

    private val deepLinksRepository: DeepLinksRepository = get()

    init {
        baseDataState.showLoadingScene()
        firstLoad()

        // A podcast link opens its episode in the podcast section only; the videos section leaves
        // it stored.
        deepLinksRepository.item
            ?.takeIf { it.type != DeepLinkType.PODCAST || menuId == MenuId.PODCASTS.key }
            ?.let {
                // Opens the playlist screen with no video list, position 0, the stored link item
                // and NOTIFICATION as the analytics source.
                navigate(
                    NavigationCommand.To(
                        R.id.action_mainVideoFragment_to_videoPlaylistFragment,
                        VideoPlaylistFragmentArgs(VideoPlaylistArgs(null, 0, it, VideoSource.NOTIFICATION)).toBundle()
                    )
                )
                // Cleared after navigating, so a later view model created for either menu finds no
                // item and does not open the same link again.
                deepLinksRepository.item = null
            }
    }

    /**
     * Builds the stream for the menu id given at construction; force is only passed on to
     * subscribeState.
     */
    override fun subscribeData(force: Boolean): Disposable {
        val data = mainVideoInteractor
            .loadData(menuId)
            .observeOnMain()
            .map { videoData  ->
                val listVideoUI = mutableListOf<MainVideoUI>().apply {
                    // The top video is optional; when it is empty the list holds only the mapped
                    // category groups.
                    videoData.topVideo.get()?.let { videoEntity ->
                        add(
                            TopVideo(
                                videoUiMapper.mapVideo(videoEntity, ThumbnailType.HOME)
                            )
                        )
                    }
                    videoData.categories
                        .run { videoUiMapper.mapVideoByCategoryList(this) }
                        .apply { addAll(this) }
                }

                // The top video, when present, stays first, so the carousel cells follow in the
                // mapper's category order.
                listVideoUI.map {
                    when (it) {
                        is TopVideo -> TopVideoCell(it).apply {
                            clickListener = { videoUI ->
                                // Play the top video inside the first category's list, prepending it when missing
                                val category = videoData.categories.firstOrNull()
                                if (category != null) {
                                    // For example, category videos [a, b] and top video c with an
                                    // id not among them give [c, a, b] with index 0, but if c
                                    // shares b's id the list stays [a, b] and index is 1.
                                    val videos = if (category.videos.any { it.id == videoUI.id }) category.videos else listOf(videoUI) + category.videos
                                    val index = videos.indexOfFirst { it.dailyMotionId == videoUI.dailyMotionId }
                                    onVideoClicked(VideoPlaylistArgs(videos = videos, position = index))
                                } else {
                                    // With no categories, the top video is played as a one-item
                                    // playlist with the other arguments at their defaults.
                                    onVideoClicked(VideoPlaylistArgs(videos = listOf(videoUI)))
                                }
                            }
                        }
                        is VideoByCategory -> CarouselVideoCell(it.apply {
                            // Handlers are set on the UI model before it is wrapped, so the
                            // carousel cell reads them from the model.
                            categoryClickListener = { onSeeMoreClicked(it) }
                            videoClickListener = { onVideoClicked(it) }
                        })
                    }
                }
            }
            .doOnError { baseDataState.handleError() }

        // Loading, content and error states for this stream are published through the shared
        // baseDataState.
        return data.subscribeState(baseDataState, force)
    }

    private fun onSeeMoreClicked(videoCategory: VideoCategoryUI) {
        categoryEntityLiveDate.value = videoCategory.entity
        // Logs the category's name in the current language.
        analytics.trackSeeMore(videoCategory.entity.localizedString?.getValue(settingsRepository?.currentLanguage
                ?: throw IllegalArgumentException("Required value was null.")))
    }

    private fun onVideoClicked(videoPlaylistArgs: VideoPlaylistArgs) {
        videoPlayListLiveData.value = videoPlaylistArgs
    }

    fun openDrawer() {
        drawerMenuRepository.openDrawer()
    }
}
