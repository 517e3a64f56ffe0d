/*
 * Drives the highlights list from the parent match-center view model's `match` LiveData. The list
 * starts in the loading state. Each emitted match is stored, mapped to cells and shown as content.
 * `subscribeData` returns null, so this class loads nothing itself.
 */
package com.cylario.squad.matchcenter.highlights

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.cylario.core.repositories.squad.MatchItem
import com.cylario.squad.matchcenter.flow.MatchCenterViewModel
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.disposables.Disposable
import org.koin.core.component.inject

class MatchCenterHighlightsViewModel(
    private val matchCenterViewModel: MatchCenterViewModel
) : BaseStateViewModel<List<Cell<*>>>() {

    private val matchDetails = MutableLiveData<MatchItem>()
    /**
     * Resolved from Koin lazily, on first use inside the observer.
     */
    private val mapper by inject<MatchCenterHighlightsMapper>()

    private val observer = Observer<MatchItem> {
        matchDetails.value = it
        val uiItems = mapper.mapFrom(it)
        baseDataState.showContentScene(uiItems)
    }

    init {
        baseDataState.showLoadingScene()
        // `observeForever` has no lifecycle owner, so the observer stays registered until it is
        // removed in `onCleared`. If a match is already set, it is delivered immediately.
        matchCenterViewModel.match.observeForever(observer)
    }

    override fun subscribeData(force: Boolean): Disposable? = null

    override fun onCleared() {
        // Without this removal, the parent's LiveData would keep this observer, and through it
        // this view model, alive.
        matchCenterViewModel.match.removeObserver(observer)
        super.onCleared()
    }
}
