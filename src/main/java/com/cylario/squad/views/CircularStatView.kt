/*
 * Draws a ring gauge: a full background circle, a progress arc over it, and a gap cleared at each
 * end of the arc. Attributes read once in init set the colors, stroke thickness, start angle and
 * gap size. onSizeChanged derives the arc and gap rectangles from the view size, and onDraw
 * rotates the canvas so the one gap rectangle lands at both arc ends. Setting progress triggers a
 * redraw.
 */
package com.cylario.squad.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.FloatRange
import com.cylario.squad.R
import com.galvimex.coreui.utils.extensions.toPx
import com.galvimex.coreui.utils.isDarkMode

class CircularStatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * Fraction of a full turn, so 0.25 sweeps 90 degrees.
     */
    @FloatRange(from = 0.0, to = 1.0)
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Stored in the paint rather than a field. A new color shows on the next draw, since this
     * setter does not invalidate.
     */
    var progressColor: Int
        set(value) = progressPaint.setColor(value)
        get() = progressPaint.color

    var progressbackgroundColor: Int
        set(value) = backgroundPaint.setColor(value)
        get() = backgroundPaint.color

    private var startAngle = 0
    private var thickness = 0f
    private var dividerSize = 0f

    private val rect = RectF()
    private val dividerRect = RectF()

    private val progressPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    private val backgroundPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    private val dividerPaint = Paint().apply {
        isAntiAlias = true
        // CLEAR erases the pixels under the rect, cutting a gap through both arcs.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        if (attrs != null) {
            handleAttrs(attrs)
        }
    }

    @SuppressLint("CustomViewStyleable")
    private fun handleAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.CircularStatView).apply {
            // An offscreen layer makes CLEAR erase only this view's pixels, not the window behind
            // it.
            setLayerType(LAYER_TYPE_HARDWARE, null)
            try {
                progressColor = getColor(R.styleable.CircularStatView_csProgressColor, if (context.isDarkMode()) Color.WHITE else Color.BLACK)
                progressbackgroundColor = getColor(R.styleable.CircularStatView_csBackgroundColor, Color.GRAY)
                dividerPaint.color = getColor(R.styleable.CircularStatView_csBackgroundColor, Color.BLUE)
                thickness = getDimension(R.styleable.CircularStatView_csProgressThickness, 10f.toPx())
                // drawArc's 0 degrees points right, so subtracting 90 makes a csStartAngle of 0
                // start the ring at the top.
                startAngle = getInteger(R.styleable.CircularStatView_csStartAngle, 0) - 90
                dividerSize = getDimension(R.styleable.CircularStatView_csDividerSize, 5f.toPx())
                progressPaint.strokeWidth = thickness
                backgroundPaint.strokeWidth = thickness
            } finally {
                recycle()
            }
        }
    }

    // A ring has no content to wrap: wrap_content gets a 56dp ring.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(resolveSize(56.toPx(), widthMeasureSpec), resolveSize(56.toPx(), heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Insetting by half the stroke keeps the centered stroke inside the view. For example, a
        // 100px view with 10px thickness gives a rect from 5 to 95.
        rect.left = thickness / 2
        rect.top = thickness / 2
        rect.right = width.toFloat() - thickness / 2
        rect.bottom = height.toFloat() - thickness / 2

        // The gap is dividerSize tall and centered on the ring's horizontal axis.
        dividerRect.top = (rect.bottom + rect.top - dividerSize) / 2
        dividerRect.bottom = (rect.bottom + rect.top + dividerSize) / 2

        // The gap runs from the outer stroke edge inward by twice the thickness. With 100px and
        // 10px that is 80 to 100, which covers the stroke band from 90 to 100 at the 0-degree
        // point.
        dividerRect.right = rect.right + thickness / 2
        dividerRect.left = dividerRect.right - 2 * thickness
    }

    override fun onDraw(canvas: Canvas) {
        val centerX = (rect.right + rect.left) / 2
        val centerY = (rect.bottom + rect.top) / 2
        // This rotation maps drawArc's 0 degrees onto the configured start angle, so the arc and
        // the first divider begin there.
        canvas.rotate(startAngle.toFloat(), centerX, centerY)
        canvas.drawArc(rect, 0f, 360f, false, backgroundPaint)
        canvas.drawArc(rect, 0f, 360f * progress, false, progressPaint)
        canvas.drawRect(dividerRect, dividerPaint) // divider at the arc start
        canvas.save()
        // Turning by the swept angle moves the same rect to the arc's end. For example, progress
        // 0.25 turns a further 90 degrees.
        canvas.rotate(360f * progress, centerX, centerY)
        canvas.drawRect(dividerRect, dividerPaint) // divider at the arc end
        canvas.restore()
    }
}
