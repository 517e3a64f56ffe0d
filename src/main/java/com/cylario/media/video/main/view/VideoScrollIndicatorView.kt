/*
 * Draws a horizontal pill-shaped scroll indicator: a translucent track across the whole view and a
 * gold thumb whose start and length are fractions of the view's width. The fractions start at 0,
 * so no thumb shows until updateScroll is called; each call stores both values and requests a
 * redraw.
 */
package com.cylario.media.video.main.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.cylario.media.R
import com.galvimex.kotlin.extensions.getColorInt

class VideoScrollIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val bgPaint = Paint().apply {
        color = Color.parseColor("#33ffffff")
        isAntiAlias = true
    }
    private val progressPaint = Paint().apply {
        color = context.getColorInt(R.color.app_gold)
        isAntiAlias = true
    }
    private var scrollWidthPercent: Float = 0.0f
    private var scrollOffsetPercent: Float = 0.0f

    /**
     * The values are not clamped; onDraw multiplies them by the width exactly as they arrive.
     */
    fun updateScroll(scrollWidth: Float, scrollOffset: Float) {
        this.scrollWidthPercent = scrollWidth
        this.scrollOffsetPercent = scrollOffset
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = this.width.toFloat()
        val height = this.height.toFloat()
        // Half the height as the corner radius rounds both ends fully into a pill.
        val cornerRadius: Float = height / 2

        canvas.drawRoundRect(0.0f, 0.0f, width, height, cornerRadius, cornerRadius, bgPaint)
        // With width 200, an offset of 0.375 and a size of 0.25, the thumb spans 75 to 125.
        val startScrollOffset = width * scrollOffsetPercent
        canvas.drawRoundRect(
            startScrollOffset,
            0.0f,
            startScrollOffset + width * scrollWidthPercent,
            height,
            cornerRadius,
            cornerRadius,
            progressPaint
        )
    }
}
