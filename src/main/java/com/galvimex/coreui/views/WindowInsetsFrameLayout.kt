/*
 * Requests a fresh dispatch of window insets each time a child is added, so children attached
 * after the first inset pass still receive insets. Removing a child triggers nothing.
 */
package com.galvimex.coreui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

class WindowInsetsFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // A later call to setOnHierarchyChangeListener on this layout would replace this listener
        // and stop the inset requests.
        setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {

            override fun onChildViewAdded(parent: View?, child: View?) {
                ViewCompat.requestApplyInsets(this@WindowInsetsFrameLayout)
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
    }
}
