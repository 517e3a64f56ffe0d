/*
 * Loads news for one match and refreshes it on a timer. The first non-null match from the parent
 * match center view model starts the load. A tag built from the competition and the two team names
 * is used to fetch news, and each item is mapped into a cell whose click fills onClicked. The
 * parent observer is attached forever in init and must be removed in onCleared.
 */
package com.cylario.squad.matchcenter.news

import androidx.lifecycle.Observer
import com.cylario.core.repositories.kentico.KenticoContentRepository
import com.cylario.core.repositories.squad.MatchItem
import com.cylario.media.news.models.NewsUI
import com.cylario.media.news.models.NewsUIMapper
import com.cylario.squad.matchcenter.flow.MatchCenterViewModel
import com.cylario.squad.matchcenter.news.cells.MatchCenterNewsCell
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.utils.extensions.handleError
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale
import java.util.concurrent.TimeUnit

class MatchCenterNewsViewModel(
    private val matchCenterViewModel: MatchCenterViewModel
) : BaseStateViewModel<List<Cell<*>>>(), KoinComponent {

    private var matchItem: MatchItem? = null

    private val kenticoRepository: KenticoContentRepository by inject()

    private val newsUiMapper: NewsUIMapper by inject()

    private val autorefreshIntervalInSeconds = 60L

    /**
     * Every emission is passed on, but setMatchItem acts only on the first non-null match.
     */
    private val matchObserver = Observer<MatchItem> {
        setMatchItem(it)
    }

    val onClicked = SingleLiveEvent<ClickItem<NewsUI>>()

    init {
        baseDataState.showLoadingScene()
        matchCenterViewModel.match.observeForever(matchObserver)
    }

    private fun setMatchItem(value: MatchItem?) {
        // This guard makes firstLoad run only once, so later match updates do not change the tag
        // or reload.
        if (matchItem == null && value != null) {
            matchItem = value
            firstLoad()
        }
    }

    override fun onCleared() {
        // observeForever has no lifecycle owner, so without this removal the parent would keep
        // this view model alive.
        matchCenterViewModel.match.removeObserver(matchObserver)
        super.onCleared()
    }

    override fun subscribeData(force: Boolean): Disposable? {
        // This throws if a load is requested before any match has arrived.
        val match = requireNotNull(matchItem)
        // For example, competition tag "pl" with teams "ARS" and "CHE" gives "pl,ars_che", and a
        // null tag or short name becomes the text "null".
        val tag =
            "${matchCenterViewModel.competition?.tag},${match.homeTeam.shortName?.toLowerCase(
                Locale.getDefault())}_${match.awayTeam.shortName?.toLowerCase(Locale.getDefault())}"
        return kenticoRepository.getNewsByTag(tag)
            .observeOnMain()
            .doOnError {
                baseDataState.handleError()
            }
            .repeatWhen { it.delay(autorefreshIntervalInSeconds, TimeUnit.SECONDS) }
            .retryWhen { it.delay(autorefreshIntervalInSeconds, TimeUnit.SECONDS) }
            .map { videos ->
                videos.map { video -> newsUiMapper.mapNews(video) }
                    .map { video -> MatchCenterNewsCell(video) { onClicked.value = it } }
            }
            .observeOnMain()
            .subscribe({ list ->
                baseDataState.showContentScene(list)
            }, {
                baseDataState.handleError()
            })
    }
}
