/*
 * Keeps the latest match from the shared match center view model and, on each emission, fetches
 * stadium locations and publishes mapped info cells, starting from a loading scene. The observer
 * is added in init and removed in onCleared.
 */
package com.cylario.squad.matchcenter.info

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.cylario.core.repositories.kentico.KenticoContentRepository
import com.cylario.core.repositories.squad.MatchItem
import com.cylario.squad.matchcenter.flow.MatchCenterViewModel
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.viewmodel.BaseStateViewModel

import io.reactivex.disposables.Disposable

import org.koin.core.component.inject

class MatchCenterInfoViewModel(private val matchCenterViewModel: MatchCenterViewModel) :
        BaseStateViewModel<List<Cell<*>>>() {

    private val mapper: MatchCenterInfoMapper by inject()

    private val matchDetails = MutableLiveData<MatchItem>()

    private val kenticoContentRepository: KenticoContentRepository by inject()

    private val observer: Observer<MatchItem> = Observer {
        matchDetails.value = it
        reloadData()
    }

    init {
        baseDataState.showLoadingScene()
        // observeForever has no lifecycle owner, so this registration lasts until it is removed in
        // onCleared.
        matchCenterViewModel.match.observeForever(observer)
    }

    /**
     * A failed location fetch yields an empty list, so the info cell still shows without a map;
     * the location used is the first whose venueId equals the match's.
     */
    @SuppressLint("CheckResult")
    override fun subscribeData(force: Boolean): Disposable = kenticoContentRepository.getStadiumsLocations().observeOnMain()
            .onErrorReturn { listOf() }.subscribe { list ->
                val location = list.firstOrNull { it.venueId == matchDetails.value?.venueId }
                val items = mapper.mapFrom(matchDetails.value, location)
                baseDataState.showContentScene(items)
            }

    override fun onCleared() {
        matchCenterViewModel.match.removeObserver(observer)
        super.onCleared()
    }
}
