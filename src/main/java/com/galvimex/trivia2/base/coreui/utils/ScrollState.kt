/*
 * Keeps the last saved layout-manager state of a RecyclerView. Its scroll listener flags
 * horizontal movement and, once scrolling settles to idle, snapshots the layout manager and clears
 * the flag. The flag is public so a store can also snapshot on demand.
 */
package com.galvimex.trivia2.base.coreui.utils

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView

class ScrollState {
    var savedState: Parcelable? = null

    var scrolled = false

    val scrollListener = ScrollListener()

    inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (scrolled) {
                    scrolled = false
                    // Saving only on idle after movement skips mid-fling snapshots and repeat
                    // saves when nothing moved; layoutManager must be set.
                    savedState = recyclerView.layoutManager!!.onSaveInstanceState()
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Only a nonzero dx marks movement; a vertical-only scroll leaves the flag unchanged.
            if (dx != 0) {
                scrolled = true
            }
        }
    }
}
