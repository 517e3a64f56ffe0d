/*
 * Hosts content that is passed as a layout id or a ready view, or that is inflated from XML, and
 * looks inside it for an optional SwipeRefreshLayout with id content_refresh_layout. Every path
 * that adds children calls searchRefreshLayout afterwards to bind that layout to refreshListener
 * and style it. isContentRefreshing reports false and ignores writes while no such layout is
 * found.
 */
package com.galvimex.coreui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galvimex.components.views2.base.content.IContentView
import com.galvimex.coreui.R
import com.galvimex.coreui.utils.extensions.initColor

class SimpleContentView : FrameLayout, IContentView {

    override var refreshListener: () -> Unit = {}
    override var isContentRefreshing: Boolean
        get() = contentRefreshLayout?.isRefreshing ?: false
        set(value) {
            contentRefreshLayout?.isRefreshing = value
        }

    var contentRefreshLayout: SwipeRefreshLayout? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * These three constructors add no children and skip the search, so contentRefreshLayout stays
     * null until onFinishInflate runs for XML-inflated instances.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, layoutId: Int) : super(context) {
        View.inflate(context, layoutId, this)
        searchRefreshLayout()
    }

    constructor(context: Context, content: View) : super(context) {
        // Content without layout params gets MATCH_PARENT in both directions, so it fills this
        // frame.
        if (content.layoutParams == null) {
            content.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        addView(content)
        searchRefreshLayout()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        searchRefreshLayout()
    }

    private fun searchRefreshLayout() {
        contentRefreshLayout = findViewById(R.id.content_refresh_layout)
        contentRefreshLayout?.setOnRefreshListener { refreshListener() }
        contentRefreshLayout?.let(::initColor)
    }
}
