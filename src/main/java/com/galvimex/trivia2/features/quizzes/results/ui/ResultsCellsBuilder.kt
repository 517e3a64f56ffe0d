/*
 * Turns a loaded quiz result into the ordered list of cells for the results screen. If at least
 * one ranking exists, it first emits a podium cell for the first three rankings, one row for each
 * remaining ranking, an optional row for the user's own score, and a button that calls
 * onSeeRankingsClick. The "your answers" header and one cell per question are always added after
 * that. Spacing and backgrounds come from ResultsUiMappers, and tapping a question's info passes
 * that question to onOutputEvent.
 */
package com.galvimex.trivia2.features.quizzes.results.ui

import com.galvimex.trivia2.base.commonui.cell.TriviaButtonCell
import com.galvimex.trivia2.base.commonui.entity.ActionWithColors
import com.galvimex.trivia2.features.quizzes.results.ui.cell.TriviaQuizResultsQuestionCell
import com.galvimex.trivia2.features.quizzes.results.ui.cell.QuizResultsRankingsCell
import com.galvimex.trivia2.features.quizzes.results.ui.cell.QuizResultsYourAnswersCell
import com.galvimex.trivia2.features.quizzes.results.ui.entity.TriviaQuizResultsRankingsUI
import com.galvimex.trivia2.features.rankings.ui.cell.TriviaRankingCell
import com.galvimex.trivia2.features.rankings.ui.cell.TriviaScoreRankingCell
import com.galvimex.trivia2.shared.features.base.gaba.entity.LoadState
import com.galvimex.trivia2.shared.features.quizzes.results.domain.entity.TriviaQuizResultsEntity
import com.galvimex.trivia2.shared.features.quizzes.results.domain.entity.TriviaQuizResultsQuestionEntity
import com.galvimex.trivia2.shared.features.quizzes.results.ui.QuizResultsFeature
import com.originsdigital.compositeadapter.cell.Cell

/**
 * Written as a two-argument function type, so it can be passed anywhere a mapper from state and
 * loaded scene to cells is expected.
 */
class ResultsCellsBuilder(
    private val mappers: ResultsUiMappers,
    private val onOutputEvent: (TriviaQuizResultsQuestionEntity) -> Unit,
    private val onSeeRankingsClick: () -> Unit,
) : Function2<QuizResultsFeature.State, LoadState.Data<TriviaQuizResultsEntity>, List<Cell<*>>> {

    override fun invoke(
        state: QuizResultsFeature.State,
        scene: LoadState.Data<TriviaQuizResultsEntity>,
    ): List<Cell<*>> {
        val results = scene.data
        val rankingsList = results.rankings
        // The order of the add calls is the order of rows on screen, so the rankings block always
        // sits above the answers block.
        return mutableListOf<Cell<*>>().apply {
            // The rankings section is only shown when there is at least one ranking
            rankingsList.rankings
                .take(n = 3)
                .takeIf { it.isNotEmpty() }
                ?.let { topRankings ->
                    add(
                        QuizResultsRankingsCell(
                            data = TriviaQuizResultsRankingsUI(
                                quiz = results.quiz,
                                lastSubmissionDate = results.lastSubmissionDate,
                                top1 = topRankings.getOrNull(0),
                                top2 = topRankings.getOrNull(1),
                                top3 = topRankings.getOrNull(2),
                            ),
                            decoration = mappers.sectionDecoration,
                        ),
                    )
                    // minus drops every element equal to any of the first three. With 5 rankings,
                    // entries 0 to 2 go to the podium and entries 3 and 4 become plain rows. With
                    // 2 rankings, top3 is null and no plain rows are added.
                    rankingsList.rankings.minus(topRankings).forEach { entity ->
                        add(TriviaRankingCell(entity, mappers.cellDecoration))
                    }
                    // The user's own score row is added only when myScore is non-null, and it
                    // always comes after the other ranking rows.
                    rankingsList.myScore
                        ?.let { mappers.scoreRankingUIMapper.toUiModel(it) }
                        ?.let { TriviaScoreRankingCell(data = it, decoration = mappers.cellDecoration) }
                        ?.let(::add)
                    // The button has a fixed unique id, and its click lambda ignores its own input
                    // and just calls onSeeRankingsClick.
                    val entity = mappers.buttonUIMapper.createEntity(
                        uniqueId = "TriviaQuizResultsRankingsSeeTheRankings",
                        text = mappers.stringResourceProvider.quizResultsRankingsSeeTheRankings(),
                        type = ActionWithColors.ButtonColors.DEFAULT,
                    ) { onSeeRankingsClick() }
                    add(
                        TriviaButtonCell(
                            data = entity,
                            decoration = mappers.buttonDecoration,
                        ),
                    )
                }
            // The header is added even when there are no rankings or no questions, so the answers
            // section always shows its title.
            add(
                QuizResultsYourAnswersCell(
                    data = results,
                    decoration = mappers.headerDecoration,
                ),
            )
            // Only index 0 gets firstItemDecoration. Its first spacing value is twice the base
            // margin, while later questions use one base margin; the other three values are the
            // same.
            results.questions.forEachIndexed { index, entity ->
                val decoration = if (index == 0) {
                    mappers.firstItemDecoration
                } else {
                    mappers.otherItemDecoration
                }
                add(TriviaQuizResultsQuestionCell(data = entity, decoration = decoration, onInfoClickedListener = onOutputEvent))
            }
        }
    }
}
