/*
 * Holds the shared helpers and every spacing decoration the results list uses. They are built once
 * from the application, so each call to the cell factory reuses the same instances. All spacing
 * values are whole multiples of one unit: 4dp converted to pixels and truncated to an integer.
 */
package com.galvimex.trivia2.features.results.ui

import android.app.Application
import com.galvimex.kotlin.extensions.dpToPx
import com.galvimex.trivia2.base.commonui.mapper.SceneMapper
import com.galvimex.trivia2.base.commonui.mapper.UiEntityFactory
import com.galvimex.trivia2.base.coreui.utils.ScrollStateStore
import com.galvimex.trivia2.shared.StringProvider
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.SpaceItemDecoration

class ResultsCellDependencies(
    app: Application,
    val stringResourceProvider: StringProvider,
    baseSceneMapper: SceneMapper,
    val buttonUIMapper: UiEntityFactory
) {
    val sceneMapper = baseSceneMapper
    /**
     * A single scroll-state store that the factory hands to every quizzes cell it builds, so it
     * outlives any one list.
     */
    val utils = ScrollStateStore()

    val headerDecoration: SpaceItemDecoration<Cell<out Any>>
    val rankedCellDecoration: SpaceItemDecoration<Cell<out Any>>
    val unrankedCellDecoration: SpaceItemDecoration<Cell<out Any>>
    val seeRankingsDecoration: SpaceItemDecoration<Cell<out Any>>
    val firstQuizDecoration: SpaceItemDecoration<Cell<out Any>>
    val quizDecoration: SpaceItemDecoration<Cell<out Any>>
    val noQuizzesDecoration: SpaceItemDecoration<Cell<out Any>>
    val startNewGameDecoration: SpaceItemDecoration<Cell<out Any>>

    init {
        // Truncation happens before multiplying, so the rounding error grows with the multiplier:
        // if the conversion gives 10.5px, padding is 10, and a factor of 18 yields 180 rather than
        // 189.
        val padding = app.dpToPx(4f).toInt()

        headerDecoration = SpaceItemDecoration(
            padding * 5,
            padding * 2, padding * 4, padding * 4
        )
        rankedCellDecoration = SpaceItemDecoration(
            padding * 6,
            0, padding * 4, padding * 4
        )
        unrankedCellDecoration = SpaceItemDecoration(
            padding * 6,
            padding * 18, padding * 4, padding * 4
        )
        seeRankingsDecoration = SpaceItemDecoration(
            padding * 2,
            padding, padding * 4, padding * 4
        )
        firstQuizDecoration = SpaceItemDecoration(
            padding * 6,
            padding * 4, padding * 4, padding * 4
        )
        // Unlike the first-quiz decoration, this one passes 0 as its third value.
        quizDecoration = SpaceItemDecoration(
            padding * 6,
            padding * 4, 0, padding * 4
        )
        noQuizzesDecoration = SpaceItemDecoration(
            padding * 12,
            padding * 9, padding * 4, padding * 4
        )
        startNewGameDecoration = SpaceItemDecoration(
            padding,
            padding * 3, padding * 4, padding * 4
        )
    }
}
