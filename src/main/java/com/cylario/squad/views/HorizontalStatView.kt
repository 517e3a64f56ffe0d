/*
 * Draws a flat horizontal bar split into three parts: a filled progress part, an empty gap of
 * dividerSize, and a background part. Colors and the gap width come from XML. progress is set in
 * code, and each change calls invalidate so that onDraw repaints with the new split.
 */
package com.cylario.squad.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.cylario.squad.R
import com.galvimex.coreui.utils.extensions.toPx

class HorizontalStatView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Gap width in pixels between the filled part and the background part. It is 0 when the
     * attribute is absent, which makes the two parts touch.
     */
    private var dividerSize: Float = 0f

    /**
     * Fraction of the bar to fill. onDraw multiplies it by the width left after the gap, so 0
     * draws no fill and 1 fills everything except the gap.
     */
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val progressPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val backgroundPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    /**
     * The color is stored in the paint itself. Setting it does not call invalidate, so a change
     * only shows on the next redraw.
     */
    var progressColor: Int
        get() = progressPaint.color
        set(value) {
            progressPaint.color = value
        }

    var progressbackgroundColor: Int
        get() = backgroundPaint.color
        set(value) {
            backgroundPaint.color = value
        }

    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)
        attrs?.run {
            handleAttrs(this)
        }
    }

    private fun handleAttrs(attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HorizontalStatView)
        try {
            // Falls back to a black fill and a gray background when the XML omits these
            // attributes.
            progressColor = ta.getColor(R.styleable.HorizontalStatView_hsProgressColor, Color.BLACK)
            progressbackgroundColor = ta.getColor(R.styleable.HorizontalStatView_hsBackgroundColor, Color.GRAY)
            dividerSize = ta.getDimension(R.styleable.HorizontalStatView_hsDividerSize, 0f)
        } finally {
            ta.recycle()
        }
    }

    // A bar has no content to wrap: wrap_content gets a thin 6dp bar.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps the 6dp height unless the parent gives an exact height or a limit
        // smaller than 6dp. The width takes the parent's offered size, or the suggested minimum
        // when the parent sets no constraint.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(6.toPx(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // Example: with width 200px, divider 10px and progress 0.4, this gives 0.4 * 190 = 76. The
        // fill spans 0..76, the gap 76..86, and the background 86..200.
        val progressEnd = progress * (width - dividerSize)

        // Draw the progress part
        canvas.drawRect(0f,
                0f, // top
                progressEnd, // progress
                bottom.toFloat(),
                progressPaint)

        // Draw the remaining background after the divider
        canvas.drawRect(progressEnd + dividerSize,
                0f, // top
                width.toFloat(),
                height.toFloat(),
                backgroundPaint)
    }

}
