/*
 * Holds the shared pixel sizes, decorations, mappers and empty-state cell that the general
 * rankings screen uses when it turns a rankings state into list cells. All sizes are computed
 * once, when the object is built, from dp values via the Application. The two TopIconDecoration
 * instances share every size argument and differ only in their boolean flag. The view model picks
 * one decoration, or itemDecoration, for each ranking row.
 */
package com.galvimex.trivia2.features.rankings.general.ui

import android.app.Application
import com.galvimex.kotlin.extensions.dpToPx
import com.galvimex.trivia2.base.commonui.cell.TriviaEmptyCell
import com.galvimex.trivia2.base.commonui.mapper.SceneMapper
import com.galvimex.trivia2.features.rankings.ui.decoration.TopIconDecoration
import com.galvimex.trivia2.features.rankings.ui.mapper.RankingScoreMapper
import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.uppercased
import com.galvimex.trivia2.trivia.ActivityTracker
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.SpaceItemDecoration

class GeneralRankingsConfig(
    app: Application,
    contextHolder: ActivityTracker,
    stringResourceProvider: StringProvider,
    baseSceneMapper: SceneMapper,
    scoreRankingUIMapper: RankingScoreMapper
) {
    val sceneMapper: SceneMapper = baseSceneMapper

    val scoreMapper: RankingScoreMapper = scoreRankingUIMapper

    /**
     * Each size is converted and then truncated to Int, so a fractional pixel result is rounded
     * toward zero.
     */
    private val dp4 = app.dpToPx(4f).toInt()
    private val dp14 = app.dpToPx(14f).toInt()
    private val dp13 = app.dpToPx(13f).toInt()
    private val dp19 = app.dpToPx(19f).toInt()
    /**
     * This is the sum of two already-truncated values, so it can differ from converting 27dp
     * directly. For example, at a factor of 2.625, 34 + 36 gives 70, while 27dp gives 70.875 and
     * so 70, but other factors can give a gap of one pixel.
     */
    private val dp27 = dp13 + dp14

    val highlightedDecoration = TopIconDecoration(
        contextHolder,
        true,
        dp14,
        dp19,
        dp14 + dp19,
        dp4,
        dp27,
        dp4 * 4
    )

    val defaultDecoration = TopIconDecoration(
        contextHolder,
        false,
        dp14,
        dp19,
        dp14 + dp19,
        dp4,
        dp27,
        dp4 * 4
    )

    val itemDecoration = SpaceItemDecoration<Cell<*>>(
        dp4,
        dp4,
        dp27,
        dp4 * 4
    )

    /**
     * The text is read and uppercased only once, when the config is built, and this same cell
     * instance is reused for every empty list.
     */
    val noRankingsCell = TriviaEmptyCell(
        uniqueId = "TriviaRankingsGeneralNoRankings",
        data = stringResourceProvider.rankingsGeneralNoRankings().uppercased(),
        decoration = SpaceItemDecoration(
            dp4 * 15,
            dp4 * 15,
            dp4 * 15,
            dp4 * 15
        )
    )
}
