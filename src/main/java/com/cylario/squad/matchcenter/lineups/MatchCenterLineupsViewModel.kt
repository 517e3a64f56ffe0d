/*
 * Builds the lineups list from the parent match center's match LiveData. An observer registered in
 * init maps each match, together with the current config, into cells and shows them as content.
 * The loading scene is shown first and stays until the first value arrives. Because the observer
 * is attached with observeForever, onCleared has to remove it.
 */
package com.cylario.squad.matchcenter.lineups

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.cylario.core.repositories.config.ConfigRepository
import com.cylario.core.repositories.squad.MatchItem
import com.cylario.squad.matchcenter.flow.MatchCenterViewModel
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.viewmodel.BaseStateViewModel

import io.reactivex.disposables.Disposable

import org.koin.core.component.inject

class MatchCenterLineupsViewModel(
    private val matchCenterViewModel: MatchCenterViewModel
) : BaseStateViewModel<List<Cell<*>>>() {

    private val mapper by inject<MatchCenterLineupsMapper>()
    private val matchDetails = MutableLiveData<MatchItem?>()
    private val configRepository by inject<ConfigRepository>()

    /**
     * Null matches are still passed to the mapper and shown, but they do not overwrite the last
     * non-null match kept in matchDetails.
     */
    private val observer = Observer<MatchItem?> { matchItem ->
        matchItem?.let { matchDetails.value = matchItem }
        val matchWithConfig = mapper.mapFrom(matchItem, configRepository.config)

        baseDataState.showContentScene(matchWithConfig)
    }

    init {
        // This has to run before observeForever, which delivers an already-set match at once and
        // would otherwise be replaced by loading.
        baseDataState.showLoadingScene()
        matchCenterViewModel.match.observeForever(observer)
        reloadData()
    }

    /**
     * Returns no subscription, since data comes from the observer.
     */
    override fun subscribeData(force: Boolean): Disposable? = null

    override fun onCleared() {
        matchCenterViewModel.match.removeObserver(observer)
        super.onCleared()
    }

}
