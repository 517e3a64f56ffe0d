/*
 * Loads the results of the selected match's round and turns them into list cells. It observes the
 * shared match centre's match, stores that match's round id and reloads on each change.
 * subscribeData asks the repository for that round's results in the chosen competition. It maps
 * them to a title cell plus result cells, switches to the main thread and pushes them into the
 * base data state. The observer is removed in onCleared so the shared model stops holding this
 * one.
 */
package com.cylario.squad.matchcenter.results

import androidx.lifecycle.Observer
import com.cylario.core.repositories.squad.MatchItem
import com.cylario.core.repositories.squad.OptaRepository
import com.cylario.squad.matchcenter.flow.MatchCenterViewModel
import com.cylario.squad.matchcenter.flow.mapper.MatchUiMapper
import com.cylario.squad.matchcenter.results.cells.ResultCell
import com.cylario.squad.matchcenter.results.cells.ResultsTitleCell
import com.cylario.squad.utils.formatCompetitionInfo
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.utils.extensions.subscribeState
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MatchCenterResultsViewModel(
        private val matchCenterViewModel: MatchCenterViewModel
) : BaseStateViewModel<List<Cell<*>>>(), KoinComponent {

    private val optaRepository: OptaRepository by inject()
    /**
     * Empty until the first match arrives, and set back to empty when the match or its round id is
     * null.
     */
    private var roundId: String = ""
    private val matchUiMapper: MatchUiMapper by inject()

    private val matchCenterObserver = Observer<MatchItem> {
        roundId = it?.roundId ?: ""
        firstLoad()
    }

    init {
        baseDataState.showLoadingScene()
        // observeForever has no lifecycle owner, so the matching removeObserver in onCleared is
        // the only thing that detaches it.
        matchCenterViewModel.match.observeForever(matchCenterObserver)
    }

    override fun subscribeData(force: Boolean): Disposable? {
        val teamId = matchCenterViewModel.teamId
        // With no competition nothing is requested and null is returned instead of a subscription.
        return matchCenterViewModel.competition?.let { competition ->
                    optaRepository.getRoundResults(competition, roundId)
                            .map<List<Cell<*>>> { matches ->
                                mutableListOf<Cell<*>>().apply {
                                    // An empty round gives an empty list with no title; otherwise
                                    // the first match supplies the title text.
                                    if (matches.isNotEmpty()) {
                                        add(ResultsTitleCell(formatCompetitionInfo(matches.first())))
                                        // Skip result matches which contain the selected team id, unless it is the only match
                                        matches
                                                .filter { matches.size == 1 || !it.hasTeam(teamId) }
                                                .forEach {
                                                    add(ResultCell(matchUiMapper.mapFrom(it, null)))
                                                }
                                    }
                                }
                            }
                            .observeOnMain().subscribeState(baseDataState, force)
        }
    }

    override fun onCleared() {
        super.onCleared()
        matchCenterViewModel.match.removeObserver(matchCenterObserver)
    }
}
