/*
 * Lets a view react to window insets: the block receives the view, the insets and the padding
 * captured before the listener was set, so it can add insets to a fixed baseline.
 */
package com.galvimex.trivia2.base.coreui.utils

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

inline fun View.applyInsetsPadding(
    crossinline block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat,
) {
    val initialPadding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        block(v, insets, initialPadding)
    }
    // Requesting insets at once only works on an attached view; otherwise an attach-state listener
    // is registered.
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(AttachStateListener())
    }
}
