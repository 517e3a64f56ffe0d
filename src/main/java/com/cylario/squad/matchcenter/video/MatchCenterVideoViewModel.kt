/*
 * Loads videos tagged with the current competition and match, turns them into clickable list cells
 * and polls for updates. Construction shows the loading scene and starts observing the shared
 * match. The first non-null match is stored and triggers firstLoad. subscribeData then builds the
 * tag query from that match. Cell clicks are passed to the fragment through onClicked. The
 * observer is removed in onCleared.
 */
package com.cylario.squad.matchcenter.video

import androidx.lifecycle.Observer
import com.cylario.core.repositories.kentico.KenticoContentRepository
import com.cylario.core.repositories.squad.MatchItem
import com.cylario.media.video.category.models.VideoUIMapper
import com.cylario.media.video.common.VideoUI
import com.cylario.squad.matchcenter.flow.MatchCenterViewModel
import com.cylario.squad.matchcenter.video.cells.MatchCenterVideoCell
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.utils.extensions.handleError
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MatchCenterVideoViewModel(
    private val matchCenterViewModel: MatchCenterViewModel
) : BaseStateViewModel<List<Cell<*>>>(), KoinComponent {

    private var matchItem: MatchItem? = null
    private val kenticoContentRepository: KenticoContentRepository by inject()
    private val videoUiMapper: VideoUIMapper by inject()
    /**
     * This is the delay before every repeat after success and before every retry after an error.
     */
    private val autorefreshIntervalInSeconds = 60L

    val onClicked = SingleLiveEvent<ClickItem<VideoUI>>()

    /**
     * The observer is kept in a field so that onCleared removes the same instance it registered.
     */
    private val matchObserver = Observer<MatchItem> {
        setMatchItem(it)
    }

    init {
        baseDataState.showLoadingScene()
        // observeForever has no lifecycle owner, so this observer stays registered until onCleared
        // removes it.
        matchCenterViewModel.match.observeForever(matchObserver)
    }

    private fun setMatchItem(value: MatchItem?) {
        // Only the first non-null match is taken. Later emissions are ignored, so the tag query
        // stays fixed after the first load.
        if (matchItem == null && value != null) {
            matchItem = value
            firstLoad()
        }
    }

    override fun onCleared() {
        matchCenterViewModel.match.removeObserver(matchObserver)
        super.onCleared()
    }

    override fun subscribeData(force: Boolean): Disposable {
        // This throws if it is called before any match has arrived.
        val matchItem = requireNotNull(matchItem)

        val competitionTag = matchCenterViewModel.competition?.tag
        val homeShortName = matchItem.homeTeam.shortName?.lowercase(Locale.getDefault())
        val awayShortName = matchItem.awayTeam.shortName?.lowercase(Locale.getDefault())

        // For example, tag "pl" with short names "ARS" and "CHE" gives "pl,ars_che". A null tag or
        // short name is interpolated as the text "null".
        return kenticoContentRepository.getVideosByTag("$competitionTag,${homeShortName}_${awayShortName}")
            .observeOnMain()
            .doOnError { baseDataState.handleError() }
            .repeatWhen { it.delay(autorefreshIntervalInSeconds, TimeUnit.SECONDS) }
            .retryWhen { it.delay(autorefreshIntervalInSeconds, TimeUnit.SECONDS) }
            .map { it.map { videoUiMapper.mapVideo(it) }.map { mapToMatchCenterCell(it) } }
            .observeOnMain()
            .subscribe({
                baseDataState.showContentScene(it)
            }, {
                baseDataState.handleError()
            })
    }

    private fun mapToMatchCenterCell(videoUI: VideoUI): Cell<*> {
        // The cell's click callback sets the ClickItem on onClicked, and the fragment observes it.
        return MatchCenterVideoCell(videoUI) {
            onClicked.value = it
        }
    }
}
