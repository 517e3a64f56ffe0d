/*
 * Precomputes the pixel margins, background color and item decorations that ResultsCellsBuilder
 * attaches to the results cells. It also carries the mappers and string provider the builder
 * calls. Every margin is a multiple of one base value taken from 10dp, so all spacing keeps the
 * same proportions.
 */
package com.galvimex.trivia2.features.quizzes.results.ui

import android.app.Application
import com.galvimex.kotlin.extensions.dpToPx
import com.galvimex.kotlin.extensions.getColorInt
import com.galvimex.trivia2.R
import com.galvimex.trivia2.base.commonui.mapper.SceneMapper
import com.galvimex.trivia2.base.commonui.mapper.UiEntityFactory
import com.galvimex.trivia2.features.quizzes.results.ui.decoration.BackgroundItemDecoration
import com.galvimex.trivia2.features.rankings.ui.mapper.RankingScoreMapper
import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.trivia.ActivityTracker
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.SpaceItemDecoration

class ResultsUiMappers(
    app: Application,
    contextHolder: ActivityTracker,
    val baseSceneMapper: SceneMapper,
    val buttonUIMapper: UiEntityFactory,
    val stringResourceProvider: StringProvider,
    val scoreRankingUIMapper: RankingScoreMapper,
) {

    /**
     * toInt truncates the converted value. For example, 27.5px becomes 27.
     */
    private val verticalLargeMargin = app.dpToPx(10f).toInt()
    /**
     * Integer division: 27 becomes 13, so two medium margins can be one pixel less than one large
     * margin.
     */
    private val verticalMediumMargin = verticalLargeMargin / 2

    /**
     * The color is read once, from the tracked context, when the mappers are built. Every
     * decoration below reuses that value.
     */
    private val backgroundColor = contextHolder.currentContext().getColorInt(
        R.color.trivia_quiz_results_rankings_background,
    )

    /**
     * The section, cell and button decorations share the rankings background color, so the whole
     * rankings block appears as one tinted area.
     */
    val sectionDecoration = BackgroundItemDecoration(
        backgroundColor,
        verticalLargeMargin * 2,
        0,
        0,
        0,
    )
    val cellDecoration = BackgroundItemDecoration(
        backgroundColor,
        verticalMediumMargin,
        verticalMediumMargin,
        verticalLargeMargin * 2,
        verticalLargeMargin * 2,
    )
    val buttonDecoration = BackgroundItemDecoration(
        backgroundColor,
        verticalLargeMargin * 2,
        verticalLargeMargin * 2,
        verticalLargeMargin * 2,
        verticalLargeMargin * 2,
    )

    /**
     * These three space decorations share the same last two values (three times the base) and
     * differ only in their first two.
     */
    val headerDecoration = SpaceItemDecoration<Cell<*>>(
        verticalLargeMargin * 2,
        0,
        verticalLargeMargin * 3,
        verticalLargeMargin * 3,
    )
    val firstItemDecoration = SpaceItemDecoration<Cell<*>>(
        verticalLargeMargin * 2,
        verticalLargeMargin * 2,
        verticalLargeMargin * 3,
        verticalLargeMargin * 3,
    )
    val otherItemDecoration = SpaceItemDecoration<Cell<*>>(
        verticalLargeMargin,
        verticalLargeMargin * 2,
        verticalLargeMargin * 3,
        verticalLargeMargin * 3,
    )
}
