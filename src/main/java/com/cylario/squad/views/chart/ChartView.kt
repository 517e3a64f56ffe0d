package com.cylario.squad.views.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.galvimex.coreui.utils.extensions.toPx

/**
 * Ring chart: each value takes a share of the circle in proportion to its score, drawn in the
 * order given, starting at the top.
 */
class ChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val thickness = 12.toPx().toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = thickness
    }
    private val oval = RectF()

    var chartValues: List<ChartValue> = emptyList()
        private set

    fun setChartValues(values: List<ChartValue>?) {
        chartValues = values ?: emptyList()
        invalidate()
    }

    /**
     * Sweep angles of the values, in order; empty when the scores add up to nothing.
     */
    fun sweepAngles(): List<Float> {
        val total = chartValues.sumOf { it.score.toDouble() }.toFloat()
        if (total <= 0f) return emptyList()
        return chartValues.map { it.score / total * 360f }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = thickness / 2
        oval.set(
            paddingLeft + half,
            paddingTop + half,
            width - paddingRight - half,
            height - paddingBottom - half
        )
        var start = -90f
        sweepAngles().forEachIndexed { index, sweep ->
            paint.color = chartValues[index].color
            canvas.drawArc(oval, start, sweep, false, paint)
            start += sweep
        }
    }
}
