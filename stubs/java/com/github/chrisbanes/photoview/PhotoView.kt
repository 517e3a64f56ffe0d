// Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry serves. An ImageView
// that zooms in on a double tap (and back out on the next one) while zooming is allowed; single
// taps still reach the view's click listener.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** The scale a double tap zooms to. */
    var zoomedScale = 2.5f

    /** The current zoom, 1 when the image is shown whole. */
    var scale = 1f
        private set

    /** Turning zoom off also shows the image whole again. */
    var isZoomable = true
        set(value) {
            field = value
            if (!value) zoomTo(1f, width / 2f, height / 2f)
        }

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapConfirmed(e: MotionEvent) = performClick()

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (!isZoomable) return false
            zoomTo(if (scale > 1f) 1f else zoomedScale, e.x, e.y)
            return true
        }
    })

    private fun zoomTo(target: Float, focusX: Float, focusY: Float) {
        scale = target
        if (target == 1f) {
            scaleType = ScaleType.FIT_CENTER
            imageMatrix = Matrix()
        } else {
            scaleType = ScaleType.MATRIX
            imageMatrix = Matrix().apply { setScale(target, target, focusX, focusY) }
        }
    }

    /**
     * Only taps reach the detector here, so pinch zoom and drag, which PhotoView handles, do
     * nothing.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
