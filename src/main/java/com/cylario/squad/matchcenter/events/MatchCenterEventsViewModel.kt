/*
 * Builds the rows of the match events list from two inputs: match details pushed by the shared
 * matchCenterViewModel, and an event list the repository polls every 30 seconds. Either input
 * arriving calls updateUI. updateUI shows content only when both inputs are present and the list
 * is non-empty, and shows the error state otherwise. The init block shows loading, attaches a
 * forever observer, then starts loading through reloadData. onCleared detaches that observer.
 */
package com.cylario.squad.matchcenter.events

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.cylario.core.repositories.squad.MatchEvent
import com.cylario.core.repositories.squad.MatchItem
import com.cylario.core.repositories.squad.OptaRepository
import com.cylario.squad.matchcenter.events.cells.MatchEventCell
import com.cylario.squad.matchcenter.events.cells.MatchEventUI
import com.cylario.squad.matchcenter.flow.MatchCenterViewModel
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.utils.extensions.handleContent
import com.galvimex.coreui.utils.extensions.handleError
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.disposables.Disposable
import org.koin.core.component.inject
import java.util.concurrent.TimeUnit

class MatchCenterEventsViewModel(private val matchCenterViewModel: MatchCenterViewModel) :
    BaseStateViewModel<List<Cell<out Any>>>() {

    private val optaRepository: OptaRepository by inject()

    private val matchDetails = MutableLiveData<MatchItem>()
    private val matchEvents = MutableLiveData<List<MatchEvent>>()

    /**
     * Keeps its own copy of the match so that isHome and isAway can read it synchronously inside
     * updateUI.
     */
    private val observer = Observer<MatchItem> { item ->
        matchDetails.value = item
        updateUI()
    }

    init {
        baseDataState.showLoadingScene()

        // observeForever has no lifecycle owner, so the observer stays registered until onCleared
        // removes it. LiveData delivers an already-set value at once.
        matchCenterViewModel.match.observeForever(observer)

        reloadData()
    }

    override fun subscribeData(force: Boolean): Disposable {
        return optaRepository.getMatchEvents(
            matchCenterViewModel.matchId,
            matchCenterViewModel.competition
        )
            // poll the events again 30 seconds after each load
            .repeatWhen { it.delay(30, TimeUnit.SECONDS) }
            .observeOnMain()
            .map { value ->
                matchEvents.value = value.toList()
                // Setting matchEvents.value must happen on the main thread, which is why
                // observeOnMain comes before this map.
                updateUI()
                value.toList()
            }
            .doOnError { baseDataState.handleError() }
            // keep polling on the same interval after a failed load
            .retryWhen { it.delay(30, TimeUnit.SECONDS) }
            .subscribe()
    }

    private fun updateUI() {
        val events = matchEvents.value
        // If events load before the first match emission, the error state shows until the observer
        // fires and this check runs again.
        if (events != null && events.isNotEmpty() && matchDetails.value != null) {
            val list = arrayListOf<Cell<out Any>>()
            events.forEach {
                list.add(MatchEventCell(MatchEventUI(it, isHome(it), isAway(it))))
            }
            baseDataState.handleContent(list)
        } else {
            baseDataState.handleError()
        }
    }

    private fun isHome(event: MatchEvent): Boolean {
        // The side is decided by playerRef1 alone. With no match details yet, both isHome and
        // isAway return false.
        return matchDetails.value?.isHome(event.playerRef1) ?: false
    }

    private fun isAway(event: MatchEvent): Boolean {
        return matchDetails.value?.isAway(event.playerRef1) ?: false
    }

    override fun onCleared() {
        // Without this removal, the shared LiveData would keep referencing this cleared view
        // model.
        matchCenterViewModel.match.removeObserver(observer)
        super.onCleared()
    }
}
