package com.galvimex.components.views2.content

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A vertical list inside a pull-to-refresh layout. Subclasses call [createViews] once, from their
 * own initialisation, before reading the views.
 */
open class BaseRecyclerContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IRecyclerContentView {

    /**
     * Reading this before createViews throws UninitializedPropertyAccessException.
     */
    override lateinit var contentRecyclerView: RecyclerView
        protected set

    /**
     * Null until createViews; meanwhile isContentRefreshing reads false and setting it does
     * nothing.
     */
    override var contentRefreshLayout: SwipeRefreshLayout? = null
        protected set

    override var refreshListener: () -> Unit = {}

    override var isContentRefreshing: Boolean
        get() = contentRefreshLayout?.isRefreshing ?: false
        set(value) {
            contentRefreshLayout?.isRefreshing = value
        }

    protected open fun createViews() {
        contentRecyclerView = RecyclerView(context).apply {
            // Gives the list its vertical layout.
            layoutManager = LinearLayoutManager(context)
        }
        contentRefreshLayout = SwipeRefreshLayout(context).apply {
            // Read at refresh time, so a listener set later is the one called.
            setOnRefreshListener { refreshListener() }
            // SwipeRefreshLayout expects one scrollable child; the list must be that child for the
            // pull to be detected.
            addView(contentRecyclerView, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
        addView(contentRefreshLayout, LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }
}
