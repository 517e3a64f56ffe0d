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
class RankingsViewModel2(
    private val mapper: RankingsUiConfig,
    private val analytics: TriviaAnalytics,
    store: Store<RankingsFeature.State, RankingsFeature.Effect, RankingsFeature.Input2>,
) : BaseViewModel2<RankingsFeature.State, RankingsFeature.Effect, RankingsFeature.Input2>(store), StateViewModel<RankingsViewModel2.StateUI> {

    data class StateUI(
        val state: RankingsFeature.State,
        val cells: List<Cell<*>>,
    )

    /**
     * Analytics is reported on every resume, before the store is asked to retry.
     */
    override fun onResume() {
        analytics.onRankingsOpened()
        store.proceed(RankingsFeature.Input2.Retry)
    }

    override fun onRefresh() {
        store.proceed(RankingsFeature.Input2.Load)
    }

    /**
     * Kept as a stored lambda so every mapped state hands the cells builder the same instance.
     */
    private val onSeeAllRankingsClicked = {
        store.proceed(RankingsFeature.Input2.Appear)
    }

    private val onStartANewGameClicked = {
        store.proceed(RankingsFeature.Input2.Disappear)
    }

    /**
     * Maps every feature state to a [StateUI] holding the cells built for it.
     */
    class UiStateFlow(
        private val flow: StateFlow<RankingsFeature.State>,
        private val viewModel: RankingsViewModel2,
    ) : Flow<StateUI> {

        /**
         * Wraps the downstream collector so each incoming state is mapped to a StateUI before it
         * is emitted.
         */
        private class StateUiCollector(
            private val collector: FlowCollector<StateUI>,
            private val viewModel: RankingsViewModel2,
        ) : FlowCollector<RankingsFeature.State> {
            override suspend fun emit(value: RankingsFeature.State) {
                // Cells are rebuilt from scratch on every state emission, so they always match the
                // state they are paired with.
                val cells = SceneMapper.mapScene(
                    sceneMapper = viewModel.mapper.baseSceneMapper,
                    state = value,
                    scene = value.scene,
                    onRetryClicked = { viewModel.store.proceed(RankingsFeature.Input2.Load) },
                    cellsBuilder = RankingsCellsBuilder(
                        uiConfig = viewModel.mapper,
                        onSeeAllRankingsClicked = viewModel.onSeeAllRankingsClicked,
                        onStartANewGameClicked = viewModel.onStartANewGameClicked,
                    ),
                )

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
    private val stateUiFlow: Flow<StateUI> = UiStateFlow(getState().asStateFlow(), this)

    override fun stateFlow(): Flow<StateUI> = stateUiFlow
}
