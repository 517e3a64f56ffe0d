/*
 * Turns gift entities into list cells in the same order, giving every cell except the last one
 * shared top-spacing decoration.
 */
package com.galvimex.trivia2.features.gifts.ui

import android.app.Application
import com.galvimex.kotlin.extensions.dpToPx
import com.galvimex.trivia2.base.commonui.mapper.UiEntityFactory
import com.galvimex.trivia2.features.gifts.ui.cell.TriviaGiftCell
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaGiftEntity
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.SpaceItemDecoration

class GiftCellMapper(
    app: Application,
    val buttonUIMapper: UiEntityFactory,
) {

    /**
     * A single 12 dp top space, converted to pixels once and reused by every spaced cell.
     */
    private val spaceDecoration = SpaceItemDecoration<Cell<*>>(topSpace = app.dpToPx(12f).toInt())

    fun toCells(gifts: List<TriviaGiftEntity>): List<TriviaGiftCell> {
        // Example: three gifts give spacing at indices 0 and 1 and none at 2, while an empty list
        // gives no cells.
        return gifts.mapIndexed { index, gift ->
            // The last gift gets no spacing
            val space = if (index == gifts.size - 1) {
                null
            } else {
                spaceDecoration
            }
            TriviaGiftCell(
                data = gift,
                decoration = space
            )
        }
    }
}
