/*
 * Turns the quiz-results store's state into a UI state that holds that state plus a list of cells,
 * and turns user actions into store inputs. Each state emission goes through the base scene
 * mapper, with a ResultsCellsBuilder as data delegate; the builder is given the info and rankings
 * click handlers. Retry, whether from the mapped scene or from onRefresh, dispatches the same
 * Retry input.
 */
package com.galvimex.trivia2.features.quizzes.results.ui

import com.galvimex.kmm.gaba.store.Store
import com.galvimex.trivia2.base.commonui.mapper.SceneMapper
import com.galvimex.trivia2.base.coreui.viewmodel.StateViewModel
import com.galvimex.trivia2.shared.features.base.gaba.vm.BaseViewModel2
import com.galvimex.trivia2.shared.features.quizzes.results.domain.entity.TriviaQuizResultsQuestionEntity
import com.galvimex.trivia2.shared.features.quizzes.results.ui.QuizResultsFeature
import com.originsdigital.compositeadapter.cell.Cell
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

class ResultsViewModel(
    val mapper: ResultsUiMappers,
    store: Store<QuizResultsFeature.State, QuizResultsFeature.Effect, QuizResultsFeature.Input>
) : BaseViewModel2<QuizResultsFeature.State, QuizResultsFeature.Effect, QuizResultsFeature.Input>(
    store
), StateViewModel<ResultsViewModel.StateUI> {

    /**
     * Handed to the cells builder so each question cell can report which question's info was
     * tapped.
     */
    val infoClickHandler: (TriviaQuizResultsQuestionEntity) -> Unit = { question ->
        dispatch(QuizResultsFeature.Input.OnQuestionInfoClicked(question))
    }

    val seeRankingsClickHandler = {
        dispatch(QuizResultsFeature.Input.OnRankingsClicked)
    }

    override fun stateFlow(): Flow<StateUI> = stateUiFlow

    /**
     * Cells are rebuilt on every state emission, and each rebuild creates a new retry lambda and a
     * new ResultsCellsBuilder.
     */
    private val stateUiFlow: Flow<StateUI> =
        state.asStateFlow().map { state ->
            val onRetryClicked = {
                dispatch(QuizResultsFeature.Input.Retry)
            }
            // The base scene mapper gets both the retry callback and the builder, so the resulting
            // cells depend on state.scene as well as on ResultsCellsBuilder.
            val cells = mapper.baseSceneMapper.mapScene(state, state.scene, onRetryClicked = onRetryClicked, dataDelegate = ResultsCellsBuilder(mapper, infoClickHandler, seeRankingsClickHandler))
            StateUI(
                state = state,
                cells = cells
            )
        }

    /**
     * Refresh uses the same Retry input as the retry callback built in stateUiFlow.
     */
    override fun onRefresh() {
        dispatch(QuizResultsFeature.Input.Retry)
    }

    /**
     * Keeps the raw state beside the cells, so observers can read state fields without parsing the
     * cell list.
     */
    data class StateUI(
        val state: QuizResultsFeature.State,
        val cells: List<Cell<*>>
    )
}
