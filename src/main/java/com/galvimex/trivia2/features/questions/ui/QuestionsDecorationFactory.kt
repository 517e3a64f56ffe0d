/*
 * Builds, once at construction, the item decorations used for spacing list cells and ranking rows,
 * including the highlighted own-rank row. Most insets are multiples of a single 5dp base unit
 * converted to pixels with the application's density. Ranking rows add a few extra dp offsets on
 * top of that unit. The results are held in read-only properties, so every reader of a factory
 * instance gets the same decoration objects.
 */
package com.galvimex.trivia2.features.questions.ui

import android.app.Application
import com.galvimex.kotlin.extensions.dpToPx
import com.galvimex.kotlin.extensions.getColorInt
import com.galvimex.trivia2.R
import com.galvimex.trivia2.base.commonui.mapper.UiEntityFactory
import com.galvimex.trivia2.features.gifts.ui.GiftCellMapper
import com.galvimex.trivia2.features.rankings.ui.decoration.ColorRectDecoration
import com.galvimex.trivia2.features.rankings.ui.decoration.TopIconDecoration
import com.galvimex.trivia2.features.rankings.ui.mapper.RankingScoreMapper
import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.trivia.ActivityTracker
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.SpaceItemDecoration

class QuestionsDecorationFactory(
    app: Application,
    contextHolder: ActivityTracker,
    val stringResourceProvider: StringProvider,
    val buttonUIMapper: UiEntityFactory,
    val giftsMapper: GiftCellMapper,
    val scoreRankingUIMapper: RankingScoreMapper
) {

    val headerDecoration: SpaceItemDecoration<Cell<*>>
    val myRankDecoration: TopIconDecoration
    val otherRankDecoration: TopIconDecoration
    val gapDecoration: SpaceItemDecoration<Cell<*>>
    val myRankBackgroundDecoration: ColorRectDecoration
    val footerDecoration: SpaceItemDecoration<Cell<*>>
    val cellDecoration: SpaceItemDecoration<Cell<*>>
    val gridDecoration: SpaceItemDecoration<Cell<*>>
    val lastDecoration: SpaceItemDecoration<Cell<*>>

    init {
        // All spacing derives from this pixel value. At density 2 it is 10px, making doubleSpace
        // 20px and the header's first argument space * 6 = 60px.
        val space = app.dpToPx(5f).toInt()
        val doubleSpace = space * 2
        headerDecoration = SpaceItemDecoration(space * 6, 0, doubleSpace, doubleSpace)
        val rankOffset = app.dpToPx(14f).toInt()
        val rankSide = app.dpToPx(19f).toInt()
        // rowSide is 13dp plus rankOffset, e.g. 26 + 28 = 54px at density 2. The same value is
        // passed to the rank, gap, background and footer decorations.
        val rowSide = app.dpToPx(13f).toInt() + rankOffset
        // The two rank decorations differ only in isMy. rankTop is 14dp plus rankSide, e.g. 28 +
        // 38 = 66px at density 2.
        val factory = { isMy: Boolean ->
            val rankTop = app.dpToPx(14f).toInt() + rankSide
            TopIconDecoration(
                contextHolder,
                isMy,
                rankOffset,
                rankSide,
                rankTop,
                space,
                rowSide,
                doubleSpace
            )
        }
        myRankDecoration = factory(true)
        otherRankDecoration = factory(false)
        gapDecoration = SpaceItemDecoration(space, space, rowSide, doubleSpace)
        // The color is read from whichever activity is current when the factory is built, so
        // currentContext must return a usable context at that moment.
        myRankBackgroundDecoration = ColorRectDecoration(
            contextHolder.currentContext().getColorInt(R.color.trivia_rank_cell_my_background),
            space,
            space,
            rowSide,
            doubleSpace
        )
        footerDecoration = SpaceItemDecoration(0, space, rowSide, 0)
        val tripleSpace = space * 3
        SpaceItemDecoration<Cell<*>>(tripleSpace, doubleSpace, doubleSpace, doubleSpace)
        val wideSpace = space * 12
        // wideSpace is 12 base units, e.g. 120px at density 2, giving cells much wider last two
        // insets than the grid uses.
        cellDecoration = SpaceItemDecoration(doubleSpace, doubleSpace, wideSpace, wideSpace)
        gridDecoration = SpaceItemDecoration(tripleSpace, doubleSpace, doubleSpace, doubleSpace)
        val quadSpace = space * 4
        // This matches gridDecoration except that the second argument is four base units instead
        // of two.
        lastDecoration = SpaceItemDecoration(tripleSpace, quadSpace, doubleSpace, doubleSpace)
        SpaceItemDecoration<Cell<*>>(tripleSpace, quadSpace, doubleSpace, doubleSpace)
    }
}
