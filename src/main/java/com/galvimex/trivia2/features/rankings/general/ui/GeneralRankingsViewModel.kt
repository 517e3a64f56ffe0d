/*
 * Turns each rankings state from the store into a StateUI that holds the original state, its list
 * cells and the optional own-score item. StateUI is what the screen observes. Data flows from the
 * store's state flow through MappedStateFlow into StateCollector, which maps the scene with
 * config.sceneMapper and chooses a decoration for each ranking. onRefresh dispatches Retry to the
 * store, and it is also passed to the scene mapper as the retry callback.
 */
package com.galvimex.trivia2.features.rankings.general.ui

import com.galvimex.kmm.gaba.store.Store
import com.galvimex.trivia2.base.coreui.viewmodel.StateViewModel
import com.galvimex.trivia2.features.rankings.ui.cell.TriviaRankingCell
import com.galvimex.trivia2.features.rankings.ui.entity.ScoreRankingUi
import com.galvimex.trivia2.shared.features.base.gaba.entity.LoadState
import com.galvimex.trivia2.shared.features.base.gaba.vm.BaseViewModel2
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingsListEntity
import com.galvimex.trivia2.shared.features.rankings.general.ui.RankingsGeneralFeature.RankingsGeneralInput
import com.galvimex.trivia2.shared.features.rankings.general.ui.RankingsGeneralFeature
import com.originsdigital.compositeadapter.cell.Cell
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GeneralRankingsViewModel(
    mapper: GeneralRankingsConfig,
    store: Store<RankingsGeneralFeature.State, Any, RankingsGeneralInput>
): BaseViewModel2<RankingsGeneralFeature.State, Any, RankingsGeneralInput>(store), StateViewModel<GeneralRankingsViewModel.StateUI> {

    data class StateUI(
        val state: RankingsGeneralFeature.State,
        val cells: List<Cell<*>>,
        val myScore: ScoreRankingUi?
    )

    override fun stateFlow(): Flow<StateUI> = stateUiFlow

    /**
     * The flow is cold, so every collection of it builds a new StateCollector and runs the mapping
     * again for each upstream state. The view model itself is passed in only so the mapper can
     * call onRefresh.
     */
    private val stateUiFlow: Flow<StateUI> = MappedStateFlow(state.asStateFlow(), mapper, this)

    override fun onRefresh() {
        dispatch(RankingsGeneralInput.Retry)
    }

    private class MappedStateFlow(
        private val flow: Flow<RankingsGeneralFeature.State>,
        private val config: GeneralRankingsConfig,
        private val viewModel: GeneralRankingsViewModel
    ): Flow<StateUI> {

        /**
         * Collecting this flow subscribes to the upstream state flow, and each upstream value is
         * mapped in the collector's own coroutine.
         */
        override suspend fun collect(collector: FlowCollector<StateUI>) {
            flow.collect(StateCollector(collector, config, viewModel))
        }

        private class StateCollector(
            private val collector: FlowCollector<StateUI>,
            private val config: GeneralRankingsConfig,
            private val viewModel: GeneralRankingsViewModel
        ): FlowCollector<RankingsGeneralFeature.State> {
            override suspend fun emit(value: RankingsGeneralFeature.State) {
                // The trailing lambda handles only the loaded case and returns the cells for it.
                // Loading and error scenes are mapped inside sceneMapper, which also receives the
                // retry callback.
                val cells = config.sceneMapper.mapScene(
                    parent = value,
                    scene = value.scene,
                    onRetryClicked = viewModel::onRefresh
                ) { scene: LoadState.Data<RankingsListEntity> ->  // Now we know it is Loaded
                    val rankings = scene.data.rankings
                    val list = mutableListOf<Cell<*>>()
                    for (ranking in rankings) {
                        // Only a top-one ranking that belongs to the current user gets the
                        // highlighted decoration. A top-one ranking for someone else gets the
                        // default top decoration. Every other ranking gets the plain spacing
                        // decoration, whether or not it is the user's.
                        val decoration = if (ranking.isTop1) {       // is TOP1 check
                            if (ranking.contestant.isMe) {  // is current user TOP1 check
                                config.highlightedDecoration
                            } else {
                                config.defaultDecoration
                            }
                        } else {
                            config.itemDecoration
                        }
                        list += TriviaRankingCell(ranking, decoration)
                    }

                    // A loaded but empty rankings list becomes a single placeholder cell, so the
                    // list is never empty in the loaded case.
                    list.ifEmpty { listOf(config.noRankingsCell) }
                }

                // The own score exists only when the scene is loaded. It stays null while the
                // scene is loading, after an error, or when the loaded data carries no score, and
                // ScoreRankingUi is built only for a non-null score.
                val myScore = when (val scene = value.scene) {
                    is LoadState.Loading -> null
                    is LoadState.Error -> null
                    is LoadState.Data -> scene.data.myScore
                }?.let { ScoreRankingUi(it, false) }

                // The unmapped state is emitted along with the cells, so the screen can still read
                // the fields that the cells don't cover.
                collector.emit(StateUI(value, cells, myScore))
            }

        }
    }
}
