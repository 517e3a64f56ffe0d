/*
 * Draws a row of coloured circles, one per recent match, from the colours in TeamRecentMatches.
 * The row is aligned to the left edge, or to the right edge when the `recentMatchDrawToEnd`
 * attribute is set. Calling setMatches replaces the colours and triggers a redraw.
 */
package com.cylario.home.home.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.cylario.home.R
import com.cylario.home.home.models.TeamRecentMatches
import com.galvimex.coreui.utils.extensions.toPx

class RecentMatchView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    /**
     * Despite its name, this value is used as the circle radius; each circle spans twice this
     * width.
     */
    private var circleRadiusSize = 4f.toPx()
    private var circleDistance = 4f.toPx()
    private var recentMatchDrawToEnd = false
    private val recentMatches: MutableList<Int> = mutableListOf()
    private val paint = Paint().apply { isAntiAlias = true }

    init {
        attrs?.let { handleAttrs(it) }
    }

    /**
     * Copies only the colours, then invalidates so onDraw runs again with the new list.
     */
    fun setMatches(matches: TeamRecentMatches) {
        recentMatches.clear()
        matches.recentMatch.forEach {
            recentMatches.add(it.color)
        }
        invalidate()
    }

    private fun handleAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.RecentMatchView).apply {
            circleRadiusSize = getDimension(R.styleable.RecentMatchView_recentMatchCircleSize, circleRadiusSize)
            circleDistance = getDimension(R.styleable.RecentMatchView_recentMatchCircleDistance, circleDistance)
            recentMatchDrawToEnd = getBoolean(R.styleable.RecentMatchView_recentMatchDrawToEnd, recentMatchDrawToEnd)
        }.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // With drawToEnd, the start is moved left by the total row width. For example, width 100,
        // 3 circles, radius 4 and gap 4 give 100 − 24 − 8 = 68, so the centres fall at 72, 84 and
        // 96 and the last circle ends exactly at 100. Without drawToEnd, the centres are at 4, 16
        // and 28.
        val yCoordinate = height / 2f
        val drawStartPoint = if (recentMatchDrawToEnd)
            (width - (circleRadiusSize * 2 * recentMatches.size) - (circleDistance * (recentMatches.size - 1)))
        else 0f
        recentMatches.forEachIndexed { i, color ->
            paint.color = color
            canvas.drawCircle(drawStartPoint + circleRadiusSize + ((circleRadiusSize * 2 + circleDistance) * i),
                    yCoordinate, circleRadiusSize, paint)
        }
    }
}
