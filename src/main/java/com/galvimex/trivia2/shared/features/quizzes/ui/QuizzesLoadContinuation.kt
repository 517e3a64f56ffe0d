/*
 * Loads quiz categories and then the quizzes for one selected category, reporting each outcome as
 * a QuizzesInput through the dispatcher. The steps run in order: get categories (fetched or reused
 * from the request), pick the selection, dispatch CategoriesLoaded only after a fetch, then fetch
 * quizzes. A failed category fetch dispatches CategoriesNotLoaded and stops before any quiz
 * request.
 */
package com.galvimex.trivia2.shared.features.quizzes.ui

import com.galvimex.kmm.gaba.base.ResultDispatcher
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizCategoryEntity
import com.galvimex.trivia2.shared.features.quizzes.ui.QuizzesFeature.QuizzesInput
import com.galvimex.trivia2.shared.features.quizzes.ui.QuizzesFeature.QuizzesState
import java.util.concurrent.CancellationException

class QuizzesLoadContinuation(
    private val refresh: Boolean,
    private val request: QuizzesState,
    private val state: QuizzesFeature,
    private val dispatch: ResultDispatcher<QuizzesInput>,
) {

    suspend operator fun invoke() {
        val categories: List<TriviaQuizCategoryEntity>
        val shouldEmitCategories: Boolean

        // Cached categories are reused unless a refresh is requested or none are loaded yet
        if (refresh || request.categories.isEmpty()) {
            try {
                categories = state.repository.fetchCategories()
                shouldEmitCategories = true
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine stops instead of being logged and
                // reported as a load error.
                if (e is CancellationException) throw e
                state.logger.logError(state, "getCategories", e)
                dispatch(QuizzesInput.CategoriesNotLoaded(state.errorMapper.toErrorEntity(e)))
                return
            }
        } else {
            categories = request.categories
            shouldEmitCategories = false
        }

        val previousSelected = request.selectedCategory
        // Keeps the previous selection only if its id is still in the list, otherwise falls back
        // to the first category; for example, previous id 5 with categories [2, 7] selects 2.
        val resolvedSelected = if (previousSelected != null) {
            categories.firstOrNull { it.id == previousSelected.id } ?: categories.firstOrNull()
        } else {
            categories.firstOrNull()
        }

        if (shouldEmitCategories) {
            dispatch(QuizzesInput.CategoriesLoaded(categories, resolvedSelected))
        }

        // An empty category list leaves nothing selected, so an empty quiz list is dispatched
        // without calling the repository.
        if (resolvedSelected == null) {
            dispatch(QuizzesInput.QuizzesLoaded(emptyList()))
            return
        }

        var quizzesResult: QuizzesInput
        try {
            val quizzes = state.repository.fetchQuizzes(categories, resolvedSelected, request.expertMode.isChecked)
            quizzesResult = QuizzesInput.QuizzesLoaded(quizzes)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            state.logger.logError(state, "getQuizzes", e)
            quizzesResult = QuizzesInput.QuizzesNotLoaded(state.errorMapper.toErrorEntity(e))
        }
        dispatch(quizzesResult)
    }
}
