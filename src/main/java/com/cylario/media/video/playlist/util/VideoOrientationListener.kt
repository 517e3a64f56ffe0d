/*
 * Maps raw sensor angles into portrait or landscape and notifies orientationListener only when
 * that bucket changes. Angles that fall into neither bucket are dropped.
 */
package com.cylario.media.video.playlist.util

import android.content.Context
import android.view.OrientationEventListener

class VideoOrientationListener(context: Context) : OrientationEventListener(context) {

    companion object {
        const val THRESHOLD = 15
    }

    var orientationListener: ((Orientation) -> Unit)? = null
        set(value) {
            field = value
        }

    var currentOrientation: Orientation = Orientation.UNKNOWN
        set(value) {
            // UNKNOWN is never stored, so a tilt between bands keeps the previous value and fires
            // nothing.
            if (value == Orientation.UNKNOWN) return
            if (field != value) {
                field = value
                orientationListener?.invoke(value)
            }
        }

    override fun onOrientationChanged(orientation: Int) {

        if (orientation == ORIENTATION_UNKNOWN) return

        currentOrientation = getOrientation(orientation)
    }

    // Near 0 degrees is portrait, near 90 or 270 landscape, anything else unknown
    private fun getOrientation(orientation: Int): Orientation {
        // With THRESHOLD 15, angles of 10 or 350 give PORTRAIT, 80 gives LANDSCAPE and 45 gives
        // UNKNOWN. Exactly 75 or 105 give UNKNOWN because those bounds are strict.
        return if (orientation >= THRESHOLD && orientation <= 360 - THRESHOLD) {
            if (orientation < 90 + THRESHOLD && orientation > 90 - THRESHOLD) return Orientation.LANDSCAPE
            if (orientation < 270 + THRESHOLD && orientation > 270 - THRESHOLD) return Orientation.LANDSCAPE
            return Orientation.UNKNOWN
        } else {
            return Orientation.PORTRAIT
        }
    }
}
