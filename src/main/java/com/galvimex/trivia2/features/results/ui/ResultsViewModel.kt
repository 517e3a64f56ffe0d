/*
 * Adapts the results store to a list-based screen: each State the store emits goes through the
 * scene mapper, which gets a ResultsCellFactory wired to the click handlers, and comes out as a
 * StateUI holding that state and its cells. Every handler only dispatches a ResultsInput back into
 * the store, so clicks, retry, resume and refresh all feed the same state loop that stateFlow then
 * re-renders.
 */
package com.galvimex.trivia2.features.results.ui

import com.galvimex.kmm.gaba.store.Store
import com.galvimex.trivia2.base.commonui.mapper.SceneMapper
import com.galvimex.trivia2.base.coreui.viewmodel.StateViewModel
import com.galvimex.trivia2.shared.TriviaAnalytics
import com.galvimex.trivia2.shared.features.base.gaba.vm.BaseViewModel2
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.results.ui.ResultsFeature
import com.galvimex.trivia2.shared.features.results.ui.ResultsFeature.ResultsEvent
import com.galvimex.trivia2.shared.features.results.ui.ResultsFeature.ResultsInput
import com.galvimex.trivia2.shared.features.results.ui.ResultsFeature.State
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.cell.ClickItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ResultsViewModel(
    private val mapper: ResultsCellDependencies,
    private val analytics: TriviaAnalytics,
    store: Store<State, ResultsEvent, ResultsFeature.ResultsInput>
) : BaseViewModel2<State, ResultsEvent, ResultsFeature.ResultsInput>(store),
    StateViewModel<ResultsViewModel.StateUI> {

    private val onSeeTheRankingsClicked: () -> Unit = { dispatch(ResultsInput.HomeClicked) }

    /**
     * Assumes the clicked item is a TriviaQuizEntity; a cell carrying any other item type makes
     * this cast throw.
     */
    private val startQuizClickListener: (ClickItem<*>) -> Unit = { click ->
        dispatch(ResultsInput.OnQuizClicked(click.item as TriviaQuizEntity))
    }

    private val onStartANewGameClicked: () -> Unit = { dispatch(ResultsInput.BackClicked) }

    private val onRetryClicked: () -> Unit = { dispatch(ResultsInput.LoadRequested) }

    override fun stateFlow(): Flow<StateUI> = stateUiFlow

    /**
     * A fresh cell factory is built on every emission, so each new State yields a newly mapped
     * cell list.
     */
    private val stateUiFlow: Flow<StateUI> = state.asStateFlow().map { state ->
        val scene = mapper.sceneMapper.mapScene(
            state,
            state.scene,
            onRetryClicked = onRetryClicked,
            dataDelegate = ResultsCellFactory(
                dependencies = mapper,
                onSeeRankingsClick = onSeeTheRankingsClicked,
                onQuizClick = startQuizClickListener,
                onStartNewGameClick = onStartANewGameClicked
            )
        )
        StateUI(state, scene)
    }

    /**
     * Runs on each resume, so the open event is logged and a refresh is requested every time the
     * screen returns.
     */
    override fun onResume() {
        analytics.onResultsOpened()
        dispatch(ResultsInput.RefreshRequested)
    }

    override fun onRefresh() {
        dispatch(ResultsInput.LoadRequested)
    }

    data class StateUI(val state: State, val cells: List<Cell<*>>)
}
