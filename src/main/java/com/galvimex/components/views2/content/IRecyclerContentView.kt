package com.galvimex.components.views2.content

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvimex.components.views2.base.content.IContentView

/**
 * Content made of a list, optionally inside a pull-to-refresh layout.
 */
interface IRecyclerContentView : IContentView {
    val contentRecyclerView: RecyclerView
    /**
     * Null when the list has no pull-to-refresh layout around it.
     */
    val contentRefreshLayout: SwipeRefreshLayout?
}
