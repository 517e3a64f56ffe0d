@file:JvmName("ViewExtensionsKt")

package com.galvimex.kotlin.extensions

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips the view to a rounded rectangle of the given radius in pixels; the outline follows the
 * view's size as it changes.
 */
fun View.applyRoundCorners(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Width and height are read at each call, so after a resize the outline matches the
            // new size.
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    // Without clipping, the outline would shape only the shadow, not the drawn content.
    clipToOutline = true
}
