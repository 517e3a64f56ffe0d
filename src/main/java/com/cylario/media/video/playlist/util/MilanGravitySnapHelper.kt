/*
 * Snaps a vertical list so that one item's top edge lines up with the list's start, and reports
 * the position that settles there. Setting enabled attaches or detaches this PagerSnapHelper on
 * the RecyclerView given at construction. Each attach call also re-registers a scroll listener.
 * Once scrolling goes idle with the first visible item's top at exactly zero, that listener passes
 * the item's adapter position to the optional SnapListener. findSnapView picks the child whose
 * center is nearest the container start, and calculateDistanceToFinalSnap returns that child's
 * start offset so the fling settles with it at the top.
 */
package com.cylario.media.video.playlist.util

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class MilanGravitySnapHelper(
    private val recyclerView: RecyclerView,
    val snapListener: SnapListener? = null
) : PagerSnapHelper() {

    /**
     * Created lazily on first use and then reused, so it stays bound to the first layout manager
     * it was made for.
     */
    private var verticalHelper: OrientationHelper? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            val layoutManager = recyclerView.layoutManager
            val linearLayoutManager =
                if (layoutManager is LinearLayoutManager) layoutManager else null
            // Falls back to -1, which equals RecyclerView.NO_POSITION, when the layout manager is
            // not a LinearLayoutManager; the check below then skips the callback.
            val firstVisibleItemPosition =
                linearLayoutManager?.findFirstVisibleItemPosition() ?: -1
            // Snapped once the first visible item sits exactly at the top
            val zeroRaw = recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition)
                ?.itemView
                ?.top
                ?.let { it == 0 }
                ?: false

            if (newState == RecyclerView.SCROLL_STATE_IDLE && zeroRaw && snapListener != null) {
                if (firstVisibleItemPosition != RecyclerView.NO_POSITION)
                    snapListener.onSnap(firstVisibleItemPosition)
            }
        }
    }

    /**
     * True attaches to the stored RecyclerView and false detaches by passing null; in both cases
     * the scroll listener ends up registered on the stored view.
     */
    var enabled = false
        set(value) {
            field = value
            attachToRecyclerView(if (value) recyclerView else null)
        }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        // Only the y component is ever set and x stays 0. Example: a target start of 120, a top
        // padding of 16 and clipToPadding give [0, 104].
        val out = IntArray(2)
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(
                layoutManager,
                targetView,
                getVerticalHelper(layoutManager)
            )
        } else {
            out[1] = 0
        }
        return out
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // Removing the listener first keeps repeated attach calls from adding it more than once.
        this.recyclerView.removeOnScrollListener(scrollListener)
        super.attachToRecyclerView(recyclerView)
        this.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return findCenterView(layoutManager, getVerticalHelper(layoutManager))
    }

    private fun findCenterView(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {
        val childCount = layoutManager.childCount
        if (childCount == 0) return null
        var closestChild: View? = null
        val containerCenter: Int
        if (layoutManager.clipToPadding) {
            containerCenter = helper.startAfterPadding
        } else {
            containerCenter = 0
        }
        // The comparison is strict, so on a tie the earlier child wins.
        var absClosest = Integer.MAX_VALUE
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            // Example: a decorated start of -40 and a height of 300 give a center of 110, which is
            // 110 from a container start of 0.
            val childCenter =
                helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2
            val absDistance = Math.abs(childCenter - containerCenter)
            if (absDistance < absClosest) {
                absClosest = absDistance
                closestChild = child
            }
        }
        return closestChild
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }

    private fun distanceToCenter(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View, helper: OrientationHelper
    ): Int {
        val childStart = helper.getDecoratedStart(targetView)
        val containerStart: Int
        if (layoutManager.clipToPadding) {
            containerStart = helper.startAfterPadding
        } else {
            containerStart = 0
        }
        return childStart - containerStart
    }

    interface SnapListener {
        fun onSnap(position: Int)
    }
}
