/*
 * Exposes the store's state as a cold flow of StateUI. Each emitted state is paired with cells
 * mapped by the scene mapper and the cell builder from RankingsUiConfig. Screen callbacks and cell
 * clicks dispatch inputs to the store: resume sends Retry, while refresh and the retry cell send
 * Load.
 */
package com.galvimex.trivia2.features.rankings.ui

import com.galvimex.kmm.gaba.store.Store
import com.galvimex.trivia2.base.commonui.mapper.SceneMapper
import com.galvimex.trivia2.base.coreui.viewmodel.StateViewModel
import com.galvimex.trivia2.shared.TriviaAnalytics
import com.galvimex.trivia2.shared.features.base.gaba.vm.BaseViewModel2
import com.galvimex.trivia2.shared.features.rankings.ui.RankingsFeature
import com.originsdigital.compositeadapter.cell.Cell
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Turns feature state into UI cells and forwards screen events to the store as feature inputs.
 */
class RankingsViewModel(
    private val mapper: RankingsUiConfig,
    private val analytics: TriviaAnalytics,
    store: Store<RankingsFeature.State, RankingsFeature.Effect, RankingsFeature.Input>,
) : BaseViewModel2<RankingsFeature.State, RankingsFeature.Effect, RankingsFeature.Input>(store), StateViewModel<RankingsViewModel.StateUI> {

    /**
     * Pairs a state with the cells built from it, so the screen never shows cells that belong to
     * another state.
     */
    data class StateUI(
        val state: RankingsFeature.State,
        val cells: List<Cell<*>>,
    )

    /**
     * Analytics is reported on every resume, before the store is asked to retry.
     */
    override fun onResume() {
        analytics.onRankingsOpened()
        dispatch(RankingsFeature.Input.Retry)
    }

    /**
     * Refresh always sends Load, unlike resume, which sends Retry.
     */
    override fun onRefresh() {
        dispatch(RankingsFeature.Input.Load)
    }

    /**
     * Kept as a stored lambda so every mapped state hands the cells builder the same instance.
     */
    private val onSeeAllRankingsClicked = {
        dispatch(RankingsFeature.Input.Appear)
    }

    /**
     * Like the lambda above, it is stored once and reused by every cells builder.
     */
    private val onStartANewGameClicked = {
        dispatch(RankingsFeature.Input.Disappear)
    }

    /**
     * Maps every feature state to a [StateUI] holding the cells built for it.
     */
    class UiStateFlow(
        private val flow: StateFlow<RankingsFeature.State>,
        private val viewModel: RankingsViewModel,
    ) : Flow<StateUI> {

        /**
         * Wraps the downstream collector so each incoming state is mapped to a StateUI before it
         * is emitted.
         */
        private class StateUiCollector(
            private val collector: FlowCollector<StateUI>,
            private val viewModel: RankingsViewModel,
        ) : FlowCollector<RankingsFeature.State> {
            /**
             * Called for each state in turn by the upstream flow; the retry cell dispatches Load,
             * the same input as a refresh.
             */
            override suspend fun emit(value: RankingsFeature.State) {
                // Cells are rebuilt from scratch on every state emission, so they always match the
                // state they are paired with.
                val cells = viewModel.mapper.baseSceneMapper.mapScene(
                    parent = value,
                    scene = value.scene,
                    onRetryClicked = { viewModel.dispatch(RankingsFeature.Input.Load) },
                    dataDelegate = RankingsCellsBuilder(
                        dependencies = viewModel.mapper,
                        onSeeAllRankings = viewModel.onSeeAllRankingsClicked,
                        onStartNewGame = viewModel.onStartANewGameClicked,
                    ),
                )

                // The original state travels with its cells, so collectors can read both.
                collector.emit(StateUI(value, cells))
            }
        }

        override suspend fun collect(collector: FlowCollector<StateUI>) {
            // Collection is cold: mapping runs per collector and only while that collector is
            // active.
            flow.collect(StateUiCollector(collector, viewModel))
        }
    }

    /**
     * Must stay after the click lambdas: initializers run in order, and this hands out the view
     * model.
     */
    private val stateUiFlow: Flow<StateUI> = UiStateFlow(state.asStateFlow(), this)

    /**
     * Returns one flow built at construction, yet each collector still maps states on its own.
     */
    override fun stateFlow(): Flow<StateUI> = stateUiFlow
}
