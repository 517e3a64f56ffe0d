/*
 * Specialises BaseRecyclerContentView by building its views at construction and then applying the
 * shared initColor styling to contentRefreshLayout, if one exists.
 */
package com.galvimex.coreui.views

import android.content.Context
import android.util.AttributeSet

import com.galvimex.components.views2.content.BaseRecyclerContentView
import com.galvimex.coreui.utils.extensions.initColor

class RecyclerContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseRecyclerContentView(context, attrs, defStyleAttr) {

    init {
        createViews()
        contentRefreshLayout?.let(::initColor)
    }
}
