/*
 * Turns each State emitted by the rankings store into a StateUI for the screen. The cells come
 * from RankingsCellMapper, and the user's own score is added only once the scene holds data. The
 * Retry input reaches the store from two places: the retry callback handed to the cells, and
 * onRefresh.
 */
package com.galvimex.trivia2.features.quizzes.rankings.ui

import com.galvimex.kmm.gaba.store.Store
import com.galvimex.trivia2.base.coreui.viewmodel.StateViewModel
import com.galvimex.trivia2.features.rankings.ui.entity.ScoreRankingUi
import com.galvimex.trivia2.shared.features.base.gaba.entity.LoadState
import com.galvimex.trivia2.shared.features.base.gaba.vm.BaseViewModel2
import com.galvimex.trivia2.shared.features.quizzes.rankings.ui.RankingsFeature.RankingsInput
import com.galvimex.trivia2.shared.features.quizzes.rankings.ui.RankingsFeature.State
import com.originsdigital.compositeadapter.cell.Cell
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

class QuizRankingsViewModel(
    private val mapper: RankingsCellMapper,
    store: Store<State, Nothing, RankingsInput>,
) : BaseViewModel2<State, Nothing, RankingsInput>(store), StateViewModel<QuizRankingsViewModel.StateUI> {

    data class StateUI(
        val state: State,
        val cells: List<Cell<*>>,
        val myScore: ScoreRankingUi?,
    )

    override fun stateFlow(): Flow<StateUI> = stateUiFlow

    private val stateUiFlow: Flow<StateUI> = state.asStateFlow().map {
        // Handed to the mapper so that a retry action built into the cells sends Retry to the
        // store.
        val onRetryClicked: () -> Unit = { dispatch(RankingsInput.Retry) }
        // Only a loaded scene carries the user's score. Error and Loading give null, so myScore
        // stays null and no score card is built.
        val score = when (val entity = it.scene) {
            is LoadState.Data -> entity.data.myScore
            is LoadState.Error -> null
            is LoadState.Loading -> null
        }

        // The full State is kept next to the derived cells, so the UI can still read fields the
        // mapper does not turn into cells.
        StateUI(
            state = it,
            cells = mapper.mapScene(it, onRetryClicked),
            myScore = score?.let { ScoreRankingUi(score = score, showLikeCard = false) }
        )
    }

    /**
     * Pull-to-refresh sends the same Retry input as the cells' retry action, so both reload
     * through the store.
     */
    override fun onRefresh() {
        dispatch(RankingsInput.Retry)
    }
}
