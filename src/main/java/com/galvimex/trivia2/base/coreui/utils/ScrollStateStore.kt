/*
 * Keeps one ScrollState per string id, so each list or content variant has its own position.
 * restoreScrollState attaches the listener that later flags movement, and saveScrollState
 * snapshots only when movement occurred since the last save.
 */
package com.galvimex.trivia2.base.coreui.utils

import androidx.recyclerview.widget.RecyclerView

class ScrollStateStore {

    private val states = HashMap<String, ScrollState>()

    fun saveScrollState(uniqueId: String, recyclerView: RecyclerView) {
        val state = states[uniqueId] ?: ScrollState().also { states[uniqueId] = it }
        if (state.scrolled) {
            state.scrolled = false
            state.savedState = recyclerView.layoutManager!!.onSaveInstanceState()
        }
    }

    fun restoreScrollState(uniqueId: String, recyclerView: RecyclerView) {
        val state = states[uniqueId] ?: ScrollState().also { states[uniqueId] = it }
        // Removing before adding stops repeated restores on the same view from registering the
        // listener twice.
        recyclerView.removeOnScrollListener(state.scrollListener)
        val layoutManager = recyclerView.layoutManager!!
        // An id with no snapshot yet, such as one restored for the first time, scrolls to position
        // 0.
        if (state.savedState == null) {
            layoutManager.scrollToPosition(0)
        } else {
            layoutManager.onRestoreInstanceState(state.savedState)
        }
        recyclerView.addOnScrollListener(state.scrollListener)
    }
}
