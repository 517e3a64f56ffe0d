/*
 * Paints a solid rectangle of the given color behind each decorated item, while
 * SpaceItemDecoration supplies the left, top, right and bottom spacing.
 */
package com.galvimex.trivia2.features.quizzes.results.ui.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.SpaceItemDecoration

class BackgroundItemDecoration(
    color: Int,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
) : SpaceItemDecoration<Cell<*>>(left, top, right, bottom) {

    private val paint: Paint = Paint().apply { this.color = color }
    /**
     * Reused on every draw, so one Rect is overwritten per item instead of a new one being
     * allocated each time.
     */
    private val bounds = Rect()

    override fun onDraw(
        canvas: Canvas,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
        item: Cell<*>
    ) {
        super.onDraw(canvas, view, parent, state, item)

        // The bounds include the item's decoration and margins, so the colored rectangle also
        // covers the spacing; with no layout manager, bounds keeps whatever it last held.
        parent.layoutManager?.getDecoratedBoundsWithMargins(view, bounds)

        canvas.drawRect(bounds, paint)
    }
}
