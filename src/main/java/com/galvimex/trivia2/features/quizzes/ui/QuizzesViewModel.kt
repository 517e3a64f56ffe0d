/*
 * Turns the quiz store into screen state and forwards UI events to it. Each state from the base
 * view model's state is mapped into a StateUI that pairs the raw state with the cells built by the
 * decoration set. Lifecycle hooks and the click lambdas do nothing but log analytics or dispatch a
 * store input.
 */
package com.galvimex.trivia2.features.quizzes.ui

import com.galvimex.kmm.gaba.store.Store
import com.galvimex.trivia2.base.coreui.viewmodel.StateViewModel
import com.galvimex.trivia2.features.quizzes.ui.entity.QuizCategoryUi
import com.galvimex.trivia2.shared.TriviaAnalytics
import com.galvimex.trivia2.shared.features.base.gaba.vm.BaseViewModel2
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.quizzes.ui.QuizzesFeature.QuizzesEffect
import com.galvimex.trivia2.shared.features.quizzes.ui.QuizzesFeature.QuizzesInput
import com.galvimex.trivia2.shared.features.quizzes.ui.QuizzesFeature.QuizzesState
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.cell.ClickItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

class QuizzesViewModel(
    private val mapper: QuizzesDecorationSet,
    private val analytics: TriviaAnalytics,
    store: Store<QuizzesState, QuizzesEffect, QuizzesInput>
) : BaseViewModel2<QuizzesState, QuizzesEffect, QuizzesInput>(store),
    StateViewModel<QuizzesViewModel.StateUI> {

    override fun stateFlow(): Flow<StateUI> = stateUiFlow

    /**
     * The map is lazy, so it runs on each collection, after construction. By then the click
     * lambdas below are initialised. This view model is passed to the mapper with each state.
     */
    private val stateUiFlow: Flow<StateUI> = state.asStateFlow().map {
        StateUI(it, mapper.map(it, this))
    }

    data class StateUI(val state: QuizzesState, val cells: List<Cell<*>>)

    /**
     * Runs on every resume. Each time it logs the hub opening and dispatches Refresh.
     */
    override fun onResume() {
        analytics.onHubOpened()
        dispatch(QuizzesInput.Refresh)
    }

    /**
     * Pull-to-refresh and the refresh action both send Retry, unlike the Refresh sent on resume.
     */
    override fun onRefresh() = dispatch(QuizzesInput.Retry)

    /**
     * The clicked item must be a QuizCategoryUi here and a TriviaQuizEntity below; any other type
     * throws a ClassCastException.
     */
    val onCategoryClick: (ClickItem<*>) -> Unit = { dispatch(QuizzesInput.LoadQuizzes((it.item as QuizCategoryUi).category)) }
    val onQuizClick: (ClickItem<*>) -> Unit = { dispatch(QuizzesInput.OnQuizClicked(it.item as TriviaQuizEntity)) }
    val onExpertModeChecked: () -> Unit = { dispatch(QuizzesInput.ToggleExpertMode) }
    val onRefreshAction: () -> Unit = { dispatch(QuizzesInput.Retry) }
}
