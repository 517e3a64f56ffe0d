/*
 * Turns the shared match center view model's match into list cells for the stats screen. It starts
 * in the loading scene. Its observer then switches to the no-data scene on a null match, or to
 * five stat cells built from the same MatchItem.
 */
package com.cylario.squad.matchcenter.stats

import androidx.lifecycle.Observer
import com.cylario.core.repositories.squad.MatchItem
import com.cylario.squad.matchcenter.flow.MatchCenterViewModel
import com.cylario.squad.matchcenter.stats.cells.MatchCenterCardsStatCell
import com.cylario.squad.matchcenter.stats.cells.MatchCenterPassesStatCell
import com.cylario.squad.matchcenter.stats.cells.MatchCenterShootingStatCell
import com.cylario.squad.matchcenter.stats.cells.MatchCenterStatCell
import com.cylario.squad.matchcenter.stats.cells.MatchCenterTacklesStatCell
import com.cylario.squad.matchcenter.stats.models.MatchCenterCardsStatUI
import com.cylario.squad.matchcenter.stats.models.MatchCenterPassesStatUI
import com.cylario.squad.matchcenter.stats.models.MatchCenterShootingStatUI
import com.cylario.squad.matchcenter.stats.models.MatchCenterStatUI
import com.cylario.squad.matchcenter.stats.models.MatchCenterTacklesStatUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.disposables.Disposable

class MatchCenterStatViewModel(private val matchCenterViewModel: MatchCenterViewModel) : BaseStateViewModel<List<Cell<*>>>() {

    /**
     * Every new match value rebuilds the whole list, so the order here is the on-screen order:
     * common, shooting, passes, tackles, cards.
     */
    private val matchObserver = Observer<MatchItem?> {
        if (it == null) {
            baseDataState.showNoDataScene()
        } else {
            baseDataState.showContentScene(listOf(
                    MatchCenterStatCell(MatchCenterStatUI(it)),
                    MatchCenterShootingStatCell(MatchCenterShootingStatUI(it)),
                    MatchCenterPassesStatCell(MatchCenterPassesStatUI(it)),
                    MatchCenterTacklesStatCell(MatchCenterTacklesStatUI(it)),
                    MatchCenterCardsStatCell(MatchCenterCardsStatUI(it))
            ))
        }
    }

    init {
        // Loading is set before observing. If match already holds a value, observeForever
        // dispatches it at once and the content replaces loading.
        baseDataState.showLoadingScene()
        matchCenterViewModel.match.observeForever(matchObserver)
    }

    override fun subscribeData(force: Boolean): Disposable? {
        // Data comes only through matchObserver, not through a subscription.
        return null
    }

    /**
     * observeForever is not tied to a lifecycle, so the observer must be removed here or the
     * shared LiveData keeps this view model reachable.
     */
    override fun onCleared() {
        super.onCleared()
        matchCenterViewModel.match.removeObserver(matchObserver)
    }
}
