/*
 * Paints a colored rectangle under each ranking score cell, sized to the cell plus the spacing
 * this decoration adds around it.
 */
package com.galvimex.trivia2.features.rankings.ui.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.trivia2.features.rankings.ui.cell.TriviaScoreRankingCell
import com.originsdigital.compositeadapter.decoration.SpaceItemDecoration

// Fills the decorated bounds of each item with a solid color.
class ColorRectDecoration(color: Int, leftSpace: Int, rightSpace: Int, topSpace: Int, bottomSpace: Int) :
    SpaceItemDecoration<TriviaScoreRankingCell>(leftSpace, rightSpace, topSpace, bottomSpace) {

    /**
     * Built once with the constructor's color and reused for every item drawn.
     */
    private val paint = Paint().apply { this.color = color }
    /**
     * Scratch rectangle reused across items, so drawing allocates no new Rect per item.
     */
    private val bounds = Rect()

    override fun onDraw(
        canvas: Canvas,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
        item: TriviaScoreRankingCell
    ) {
        super.onDraw(canvas, view, parent, state, item)
        // These bounds include margins and decoration insets, so the fill also covers the spacing
        // passed to the superclass.
        parent.layoutManager?.getDecoratedBoundsWithMargins(view, bounds)
        canvas.drawRect(bounds, paint)
    }
}
