/*
 * Turns the quizzes screen state into the cells for the recycler and holds the spacing
 * decorations, loader cells and scroll-state store those cells share. Every margin is a multiple
 * of an 8dp base converted to pixels once at construction. map returns either a single full-screen
 * loader or error, or the full list: the category chips, the expert-mode switch, then the quiz
 * rows or a loader or error in their place.
 */
package com.galvimex.trivia2.features.quizzes.ui

import android.app.Application
import com.galvimex.kotlin.extensions.dpToPx
import com.galvimex.trivia2.R
import com.galvimex.trivia2.base.commonui.cell.TriviaCommonErrorCell
import com.galvimex.trivia2.base.commonui.cell.TriviaCommonFullErrorCell
import com.galvimex.trivia2.base.commonui.cell.TriviaCommonFullLoaderCell
import com.galvimex.trivia2.base.commonui.cell.TriviaCommonLoaderCell
import com.galvimex.trivia2.base.commonui.entity.TriviaCommonLoaderUI
import com.galvimex.trivia2.base.coreui.utils.ScrollStateStore
import com.galvimex.trivia2.features.quizzes.ui.cell.TriviaQuizCell
import com.galvimex.trivia2.features.quizzes.ui.cell.TriviaQuizzesCategoriesListCell
import com.galvimex.trivia2.features.quizzes.ui.cell.TriviaQuizzesCategoryCell
import com.galvimex.trivia2.features.quizzes.ui.cell.TriviaQuizzesExpertModeCell
import com.galvimex.trivia2.features.quizzes.ui.entity.QuizCategoryUi
import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.features.quizzes.ui.QuizzesFeature.QuizzesState
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.SpaceItemDecoration

class QuizzesDecorationSet(app: Application, stringResourceProvider: StringProvider) {

    val stringResourceProvider = stringResourceProvider

    /**
     * Each categories list cell built by map receives this same instance, so every rebuild of the
     * list shares one store.
     */
    val utils = ScrollStateStore()

    /**
     * baseMargin is 8dp in pixels, truncated by toInt; the others are multiples, e.g. a base of
     * 16px gives 32px and 128px.
     */
    private val baseMargin: Int = app.dpToPx(8f).toInt()
    private val doubleMargin: Int = baseMargin * 2
    private val largeMargin: Int = baseMargin * 8

    /**
     * Arguments are left, top, right, bottom; map gives this one to the expert-mode switch and the
     * inline error.
     */
    val sectionDecoration = SpaceItemDecoration<Cell<*>>(
        doubleMargin,
        baseMargin,
        doubleMargin,
        doubleMargin
    )

    /**
     * Same as sectionDecoration but with no right margin; every category chip except the last gets
     * it.
     */
    val topDecoration = SpaceItemDecoration<Cell<*>>(
        doubleMargin,
        baseMargin,
        0,
        doubleMargin
    )
    val itemDecoration = SpaceItemDecoration<Cell<*>>(
        baseMargin,
        doubleMargin,
        doubleMargin,
        doubleMargin
    )

    /**
     * Given only to the last category chip; like topDecoration it has no right margin, but its
     * left is base and its top double.
     */
    val lastDecoration = SpaceItemDecoration<Cell<*>>(
        baseMargin,
        doubleMargin,
        0,
        doubleMargin
    )

    /**
     * Every quiz row gets this decoration.
     */
    val middleDecoration = SpaceItemDecoration<Cell<*>>(
        baseMargin,
        baseMargin,
        doubleMargin,
        doubleMargin
    )

    val largeDecoration = SpaceItemDecoration<Cell<*>>(largeMargin, largeMargin, largeMargin, largeMargin)

    val wideDecoration = SpaceItemDecoration<Cell<*>>(baseMargin, doubleMargin, largeMargin, largeMargin)

    val loaderDecoration = SpaceItemDecoration<Cell<*>>(
        baseMargin,
        doubleMargin,
        doubleMargin,
        doubleMargin
    )

    /**
     * Returned as the whole list while no categories exist; its dimension is null, whereas
     * loaderCell passes the quiz row height so it takes the place of quiz rows.
     */
    val loaderUi = TriviaCommonFullLoaderCell(TriviaCommonLoaderUI("TriviaCommonLoaderUI", null))
    val loaderCell = TriviaCommonLoaderCell(
        TriviaCommonLoaderUI("TriviaCommonLoaderCell", R.dimen.trivia_quiz_height),
        loaderDecoration
    )

    /**
     * The quiz list: the category chips, the expert-mode switch, then the quiz rows (or a loader
     * or an error in their place). Before any category is known the whole list is one full-screen
     * loader or error.
     */
    fun map(state: QuizzesState, viewModel: QuizzesViewModel): List<Cell<*>> {
        // Here an error wins over the loader, while inside the full list the loading flag is
        // checked before the error.
        if (state.categories.isEmpty()) {
            return when {
                state.error != null -> listOf(
                    TriviaCommonFullErrorCell(state.error, onClickListener = { viewModel.onRefreshAction() })
                )
                else -> listOf(loaderUi)
            }
        }
        // Selection is matched by id, so with no selected category no chip is marked; for three
        // categories, indices 0 and 1 get topDecoration and index 2 gets lastDecoration.
        val categoryCells = state.categories.mapIndexed { index, category ->
            TriviaQuizzesCategoryCell(
                data = QuizCategoryUi(category, category.id == state.selectedCategory?.id),
                decoration = if (index == state.categories.lastIndex) lastDecoration else topDecoration,
                onClickListener = viewModel.onCategoryClick
            )
        }
        return buildList {
            // The chips row and the expert switch are always the first two cells once categories
            // exist.
            add(TriviaQuizzesCategoriesListCell(categoryCells, utils))
            add(TriviaQuizzesExpertModeCell(state.expertMode, sectionDecoration, viewModel.onExpertModeChecked))
            when {
                // When isLoading and error are both set, only loaderCell is shown.
                state.isLoading -> add(loaderCell)
                state.error != null -> add(
                    TriviaCommonErrorCell(
                        data = state.error,
                        decoration = sectionDecoration,
                        onClickListener = { viewModel.onRefreshAction() }
                    )
                )
                else -> state.quizzes.forEach { quiz ->
                    add(TriviaQuizCell(quiz, middleDecoration, viewModel.onQuizClick))
                }
            }
        }
    }
}
