/*
 * Holds the string provider and mappers the cell builder needs, plus a precomputed decoration for
 * each kind of rankings cell. All sizes are dp values converted to pixels through the application
 * once, in init, so one instance can serve every list build. The my-rank background colour is read
 * from the current activity context at construction and stays fixed afterwards.
 */
package com.galvimex.trivia2.features.rankings.ui

import android.app.Application
import com.galvimex.kotlin.extensions.dpToPx
import com.galvimex.kotlin.extensions.getColorInt
import com.galvimex.trivia2.R
import com.galvimex.trivia2.base.commonui.mapper.SceneMapper
import com.galvimex.trivia2.base.commonui.mapper.UiEntityFactory
import com.galvimex.trivia2.features.rankings.ui.decoration.ColorRectDecoration
import com.galvimex.trivia2.features.rankings.ui.decoration.TopIconDecoration
import com.galvimex.trivia2.features.rankings.ui.mapper.RankingScoreMapper
import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.trivia.ActivityTracker
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.SpaceItemDecoration

class RankingsUiConfig(
    app: Application,
    contextHolder: ActivityTracker,
    val stringResourceProvider: StringProvider,
    val baseSceneMapper: SceneMapper,
    val buttonUIMapper: UiEntityFactory,
    val scoreRankingUIMapper: RankingScoreMapper
) {
    val listDecoration: SpaceItemDecoration<Cell<*>>
    val firstItemDecoration: TopIconDecoration
    val otherItemDecoration: TopIconDecoration
    val regularItemDecoration: SpaceItemDecoration<Cell<*>>
    val myRankDecoration: ColorRectDecoration
    val summaryDecoration: SpaceItemDecoration<Cell<*>>
    val seeAllDecoration: SpaceItemDecoration<Cell<*>>
    val noRankingsDecoration: SpaceItemDecoration<Cell<*>>
    val startNewGameDecoration: SpaceItemDecoration<Cell<*>>

    init {
        // The base unit is 4dp converted to pixels and truncated; the other margins multiply that
        // integer. At density 2.0 it is 8px, margin2Dp 16px, margin3Dp 24px and margin4Dp 32px.
        val margin1Dp = app.dpToPx(4f).toInt()
        val margin4Dp = margin1Dp * 4
        val margin3Dp = margin1Dp * 3
        val margin2Dp = margin1Dp * 2

        listDecoration = SpaceItemDecoration(
            margin1Dp * 5,
            margin2Dp,
            margin4Dp,
            margin4Dp
        )

        val iconSizePx = app.dpToPx(14f).toInt()
        val iconFinalSizePx = app.dpToPx(19f).toInt()
        // Two conversions are added separately: at density 2.0, 26px plus 28px gives 54px.
        val iconTopSpacePx = app.dpToPx(13f).toInt() + iconSizePx

        // The two top-icon decorations differ only in the highlighted flag; the fifth argument is
        // 14dp plus the final icon size, for example 28px plus 38px at density 2.0.
        fun ItemDecoration(highlighted: Boolean) = TopIconDecoration(
            contextHolder,
            highlighted,
            iconSizePx,
            iconFinalSizePx,
            app.dpToPx(14f).toInt() + iconFinalSizePx,
            margin1Dp,
            iconTopSpacePx,
            margin4Dp
        )

        firstItemDecoration = ItemDecoration(true)
        otherItemDecoration = ItemDecoration(false)

        // This shares iconTopSpacePx and margin4Dp with the icon and my-rank decorations, so all
        // ranking rows use the same values in those positions.
        regularItemDecoration = SpaceItemDecoration(
            margin1Dp,
            margin1Dp,
            iconTopSpacePx,
            margin4Dp
        )

        // currentContext() is called during construction, so an activity must be tracked when this
        // config is created.
        myRankDecoration = ColorRectDecoration(
            color = contextHolder.currentContext().getColorInt(R.color.trivia_rank_cell_my_background),
            leftSpace = margin1Dp,
            rightSpace = margin1Dp,
            topSpace = iconTopSpacePx,
            bottomSpace = margin4Dp
        )

        // Only three spaces are given by name here; the remaining parameters keep their defaults.
        summaryDecoration = SpaceItemDecoration(
            topSpace = margin1Dp,
            bottomSpace = margin3Dp,
            verticalSpace = margin1Dp * 8,
        )

        seeAllDecoration = SpaceItemDecoration(
            margin2Dp,
            margin1Dp,
            margin4Dp,
            margin4Dp
        )

        noRankingsDecoration = SpaceItemDecoration(
            margin1Dp * 5,
            margin1Dp,
            margin1Dp * 15,
            margin1Dp * 15
        )

        startNewGameDecoration = SpaceItemDecoration(
            margin1Dp,
            margin3Dp,
            margin4Dp,
            margin4Dp
        )
    }
}
