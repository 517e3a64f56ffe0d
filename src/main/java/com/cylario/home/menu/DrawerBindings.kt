/*
 * Binding adapter that flips a view between 0 and 180 degrees of rotation over 400 ms.
 */
package com.cylario.home.menu

import android.view.View

import androidx.databinding.BindingAdapter

@BindingAdapter("animatedVerticalRotation")
fun animatedVerticalRotation(view: View, isRotated: Boolean) {
    view.run {
        // Cancelling first keeps an unfinished flip from fighting the new one. The start angle is
        // set explicitly, so each flip always runs the full half turn.
        animate().cancel()
        if (!isRotated) {
            rotation = 180f
            animate().setDuration(400).rotation(0f).start()
        } else {
            rotation = 0f
            animate().setDuration(400).rotation(180f).start()
        }
    }
}
