package com.cylario.media.video.playlist

import com.cylario.core.OpenWebParams
import com.cylario.core.repositories.deepLinks.DeepLinkEntity
import com.cylario.core.repositories.kentico.KenticoContentRepository
import com.cylario.core.repositories.kentico.VideoEntity
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.media.R
import com.cylario.media.video.category.models.VideoUIMapper
import com.cylario.media.video.playlist.cells.VideoPlaylistCell
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The playlist's cells: one per video, the last one with room below it so it can snap to the top.
 * Videos come from the screen's arguments, or one video is loaded by the id of a deep link.
 */
class VideoPlaylistViewModel : BaseStateViewModel<List<VideoPlaylistCell>>(), KoinComponent {

    val profileRepository: ProfileRepository by inject()
    private val kenticoRepository: KenticoContentRepository by inject()
    private val videoUiMapper: VideoUIMapper by inject()

    /** Position of the tapped cell. */
    val onClicked = SingleLiveEvent<Int>()
    val videoDetails = SingleLiveEvent<VideoEntity>()
    val openWebLiveData = SingleLiveEvent<OpenWebParams>()

    /**
     * Kept so subscribeData can rebuild the same cells on a reload; it stays empty until setupData
     * runs.
     */
    private var videos: List<VideoEntity> = emptyList()

    fun setupData(videos: List<VideoEntity>) {
        this.videos = videos
        // Only the last cell uses the _last layout. With 3 videos, index 2 gets it; an empty list
        // shows an empty content scene.
        baseDataState.showContentScene(videos.mapIndexed { index, video ->
            VideoPlaylistCell(
                videoUiMapper.mapVideo(video),
                if (index == videos.lastIndex) R.layout.video_playlist_list_item_last
                else R.layout.video_playlist_list_item
            ) { onClicked.value = it.position }
        })
    }

    fun loadVideoById(deepLink: DeepLinkEntity) {
        baseDataState.showLoadingScene()
        // Any lookup still running is cancelled, so only the latest deep link's video reaches
        // videoDetails.
        disposable?.dispose()
        disposable = kenticoRepository.getVideoById(deepLink.id, deepLink.language)
            .observeOnMain()
            .subscribe({ videoDetails.value = it }, { baseDataState.showErrorScene() })
    }

    fun openLogin(params: OpenWebParams) {
        openWebLiveData.value = params
    }

    /** Nothing is fetched for a given list: a reload shows the same videos again. */
    override fun subscribeData(force: Boolean): Disposable {
        setupData(videos)
        return Disposables.disposed()
    }
}
