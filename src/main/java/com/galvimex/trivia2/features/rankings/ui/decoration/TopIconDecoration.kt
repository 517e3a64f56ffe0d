/*
 * Draws a top-rank badge bitmap over each ranking cell and adds the spacing passed to the
 * superclass. The icon is picked and turned into a bitmap once, in the constructor, using the
 * current activity context. That bitmap is then reused on every draw.
 */
package com.galvimex.trivia2.features.rankings.ui.decoration

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.galvimex.trivia2.R
import com.galvimex.trivia2.features.rankings.ui.cell.TriviaRankingCell
import com.galvimex.trivia2.trivia.ActivityTracker
import com.originsdigital.compositeadapter.decoration.SpaceItemDecoration

class TopIconDecoration(
    contextHolder: ActivityTracker,
    isMyRank: Boolean,
    private val offsetX: Int,
    private val offsetY: Int,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
) :
    SpaceItemDecoration<TriviaRankingCell>(left, top, right, bottom) {

    /**
     * Null when the vector drawable cannot be created, in which case nothing is drawn.
     */
    private val icon: Bitmap?
    private val bounds = Rect()

    init {
        // When isMyRank is true, the my_top drawable is used instead of the plain top drawable.
        val iconRes = if (isMyRank) R.drawable.trivia_rank_ic_my_top else R.drawable.trivia_rank_ic_top
        val context = contextHolder.currentContext()
        // The context's theme is passed so themed attributes resolve, and toBitmap rasterizes at
        // the drawable's intrinsic size.
        icon = VectorDrawableCompat.create(context.resources, iconRes, context.theme)?.toBitmap()
    }

    override fun onDrawOver(
        canvas: Canvas,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
        item: TriviaRankingCell
    ) {
        // onDrawOver runs after the item views are drawn, so the icon appears above the cell
        // content.
        super.onDrawOver(canvas, view, parent, state, item)
        parent.layoutManager?.getDecoratedBoundsWithMargins(view, bounds)
        // Draws the icon at the item's top-left corner, shifted by the given offsets
        icon?.let {
            // With bounds.left 0, bounds.top 100, offsetX 8 and offsetY -4, the bitmap's top-left
            // corner lands at (8, 96). A null Paint draws it with default settings.
            canvas.drawBitmap(
                it,
                bounds.left + offsetX.toFloat(),
                bounds.top + offsetY.toFloat(),
                null
            )
        }
    }
}
