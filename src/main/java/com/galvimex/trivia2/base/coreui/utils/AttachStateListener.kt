package com.galvimex.trivia2.base.coreui.utils

import android.view.View

/**
 * Requests insets once the view is attached (a detached view gets none), then removes itself.
 */
class AttachStateListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Removal comes first, so later re-attaches of the same view do not request insets again.
        v.removeOnAttachStateChangeListener(this)
        v.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
