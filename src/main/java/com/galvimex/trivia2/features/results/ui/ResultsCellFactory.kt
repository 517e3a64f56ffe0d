/*
 * Turns a loaded results scene into the ordered list of cells for the results screen. The instance
 * is itself a function of state and loaded data, so the caller invokes it whenever new data
 * arrives; only the scene's data is read here, not the state. Click callbacks and shared
 * decorations are fixed at construction. Branches on rank, points and the quiz list decide which
 * cell variants and decorations appear.
 */
package com.galvimex.trivia2.features.results.ui

import com.galvimex.trivia2.base.commonui.cell.TriviaButtonCell
import com.galvimex.trivia2.base.commonui.cell.TriviaEmptyCell
import com.galvimex.trivia2.base.commonui.entity.ActionWithColors
import com.galvimex.trivia2.features.quizzes.ui.cell.TriviaQuizCell
import com.galvimex.trivia2.features.quizzes.ui.cell.TriviaQuizzesCell
import com.galvimex.trivia2.features.results.ui.cell.TriviaResultsCell
import com.galvimex.trivia2.features.results.ui.cell.TriviaResultsTitleCell
import com.galvimex.trivia2.shared.features.base.gaba.entity.LoadState
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.results.domain.entity.TriviaResultsEntity
import com.galvimex.trivia2.shared.features.results.ui.ResultsFeature
import com.galvimex.trivia2.shared.uppercased
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.cell.ClickItem

class ResultsCellFactory(
    private val dependencies: ResultsCellDependencies,
    private val onSeeRankingsClick: () -> Unit,
    private val onQuizClick: (ClickItem<TriviaQuizEntity>) -> Unit,
    private val onStartNewGameClick: () -> Unit
) : (ResultsFeature.State, LoadState.Data<TriviaResultsEntity>) -> List<Cell<out Any>> {

    override fun invoke(
        state: ResultsFeature.State,
        scene: LoadState.Data<TriviaResultsEntity>
    ): List<Cell<out Any>> {
        val results = scene.data

        val resultsCell: Cell<out Any>
        val seeRankingsButton: Cell<out Any>?

        // the rankings button is shown only when there is a rank or points
        if (results.rank == null && results.points == null) {
            // With neither rank nor points, the results cell uses the unranked decoration and no
            // button is created; a single non-null value is enough for the ranked branch.
            resultsCell = TriviaResultsCell(results, dependencies.unrankedCellDecoration)
            seeRankingsButton = null
        } else {
            resultsCell = TriviaResultsCell(results, dependencies.rankedCellDecoration)
            // The button text is not uppercased, unlike every other text this factory builds.
            seeRankingsButton = TriviaButtonCell(
                dependencies.buttonUIMapper.createEntity(
                    uniqueId = "TriviaResultsSeeTheRankings",
                    text = dependencies.stringResourceProvider.resultsSeeTheRankings(),
                    type = ActionWithColors.ButtonColors.DEFAULT,
                    value = onSeeRankingsClick,
                ),
                dependencies.seeRankingsDecoration
            )
        }

        val quizzesCell: Cell<out Any>

        if (results.quizzes.isEmpty()) {
            // An empty quiz list becomes a single uppercased placeholder cell instead of a quizzes
            // cell.
            quizzesCell = TriviaEmptyCell(
                uniqueId = "TriviaResultsNoCompletedQuizzes",
                data = dependencies.stringResourceProvider.resultsNoCompletedQuizzes().uppercased(),
                decoration = dependencies.noQuizzesDecoration
            )
        } else {
            val lastIndex = results.quizzes.lastIndex
            quizzesCell = TriviaQuizzesCell(
                data = results.quizzes.mapIndexed { index, quiz ->
                    val decoration = when (index) {
                        0 -> dependencies.firstQuizDecoration
                        lastIndex -> dependencies.quizDecoration
                        else -> dependencies.quizDecoration
                    }
                    // Every quiz cell shares the same click callback. Together with the shared
                    // scroll-state store, these nested cells make up one quizzes cell.
                    TriviaQuizCell(quiz, decoration, onQuizClick)
                },
                statesHolder = dependencies.utils
            )
        }

        // listOfNotNull drops only the missing rankings button, so the list has five cells when
        // unranked and six otherwise. The order is always: title, results, optional button, title,
        // quizzes, start button.
        return listOfNotNull(
            TriviaResultsTitleCell(
                uniqueId = "TriviaResultsPersonalRecords",
                data = dependencies.stringResourceProvider.resultsPersonalRecords().uppercased(),
                decoration = dependencies.headerDecoration
            ),
            resultsCell,
            seeRankingsButton,
            TriviaResultsTitleCell(
                uniqueId = "TriviaResultsCompletedQuizzes",
                data = dependencies.stringResourceProvider.resultsCompletedQuizzes().uppercased(),
                decoration = dependencies.headerDecoration
            ),
            quizzesCell,
            TriviaButtonCell(
                dependencies.buttonUIMapper.createEntity(
                    uniqueId = "TriviaResultsStartANewGame",
                    text = dependencies.stringResourceProvider.resultsStartANewGame().uppercased(),
                    type = ActionWithColors.ButtonColors.BIG,
                    value = onStartNewGameClick,
                ),
                dependencies.startNewGameDecoration
            )
        )
    }

}
