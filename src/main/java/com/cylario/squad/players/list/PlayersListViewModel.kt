/*
 * Turns the parent PlayersViewModel's player list into recycler cells for this screen's positions
 * and publishes them as content state. The parent's content LiveData is observed forever from init
 * until onCleared, so each parent update rebuilds the whole cell list. A refresh only asks the
 * parent to reload.
 */
package com.cylario.squad.players.list

import androidx.lifecycle.Observer
import com.cylario.core.repositories.squad.players.PlayerPosition
import com.cylario.squad.players.PlayersViewModel
import com.cylario.squad.players.list.cells.PlayerItemCell
import com.cylario.squad.players.list.cells.PlayersPositionCell
import com.cylario.squad.players.list.models.PlayerItemUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PlayersListViewModel(
    private val playersViewModel: PlayersViewModel,
    private val playerPositions: List<PlayerPosition>
) : BaseStateViewModel<List<Cell<*>>>(), KoinComponent {

    val onClicked = SingleLiveEvent<ClickItem<PlayerItemUI>>()

    private val playersPositionUiMapper: PlayersPositionUiMapper by inject()

    private val observer = Observer<List<PlayerItemUI>> { players ->
        val showHeaders = playerPositions.size > 1
        // Example: with DEFENDER and FORWARD, the list is a DEFENDER header and its players by
        // last name, then the same for FORWARD, with groups in ascending order value. A null
        // player list yields null items.
        val items = players
            ?.filter { it.playerPosition in playerPositions }
            ?.groupBy { it.playerPosition }
            ?.toSortedMap(Comparator { o1, o2 ->
                when {
                    o1!!.order > o2!!.order -> 1
                    o1.order < o2.order -> -1
                    else -> 0
                }
            })
            ?.flatMap { entry ->
                mutableListOf<Cell<*>>().apply {
                    if (showHeaders) {
                        val positionTitle = playersPositionUiMapper.mapFrom(entry.key!!)
                        val headerCell = PlayersPositionCell(
                            data = positionTitle
                        )
                        add(headerCell)
                    }
                    addAll(entry.value.sortedBy { it.lastName }.map {
                        PlayerItemCell(
                            data = it.copy(),
                            clickListener = { item -> onClicked.value = item }
                        )
                    })
                }
            }
        baseDataState.showContentScene(items)
    }

    override fun onCleared() {
        super.onCleared()
        // observeForever is tied to no lifecycle, so without this removal the parent's LiveData
        // would keep this observer and this view model referenced.
        playersViewModel.baseDataState.contentData.removeObserver(observer)
    }

    init {
        playersViewModel.baseDataState.contentData.observeForever(observer)
    }

    override fun subscribeData(force: Boolean): Disposable? {
        baseDataState.showRefresh()
        // Returns no disposable; new data arrives through the observer when the parent's content
        // changes.
        playersViewModel.refreshData()
        return null
    }
}
