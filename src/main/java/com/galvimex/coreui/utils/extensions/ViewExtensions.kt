/*
 * Extensions that connect Android views to paging, scrolling and window insets. The insets helpers
 * take one snapshot of a view's padding or margins. They then install a listener that adds the
 * system-bar sizes to that snapshot. Last, they request insets right away, or on first attach if
 * the view is not yet attached. observeToolbarTransparency joins a toolbar view to three things: a
 * view model's scene LiveData, the fragment root's insets, and a one-time pre-draw offset for
 * refresh indicators.
 */
package com.galvimex.coreui.utils.extensions

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.updatePadding
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvimex.components.views2.base.container.ContainerView
import com.galvimex.coreui.R
import com.galvimex.coreui.viewmodel.BaseDataState.Scene
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import com.galvimex.coreui.views.ScrolledErrorView
import com.galvimex.kotlin.extensions.getColorInt

fun initColor(refreshLayout: SwipeRefreshLayout) {
    // IntArray(3) is filled with the accent color and spread into the vararg, so all three
    // progress colors are the same accent.
    refreshLayout.setColorSchemeColors(*IntArray(3).apply { fill(refreshLayout.context.getColorInt(R.color.colorAccent)) })
}

fun SwipeRefreshLayout.setOffset(offset: Int) {
    // The indicator's end position is 6.toPx() below its start, so both positions move together
    // with offset.
    setProgressViewOffset(true, offset, offset + 6.toPx())
}

fun TextView.setTextAppearanceCompat(@StyleRes resId: Int) {
    TextViewCompat.setTextAppearance(this, resId)
}

fun RecyclerView.listenScroll(loadNext: () -> Unit, pageSize: Int) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            recyclerView.adapter?.run {
                // Paging fires when the last visible position plus half a page exceeds itemCount.
                // For example, with pageSize 20, itemCount 40 and last visible 31, 31 + 10 = 41 >
                // 40, so loadNext runs. It runs again on every onScrolled while this holds, so
                // loadNext must tolerate repeated calls.
                val loadMoreIndex = pageSize / 2
                if (recyclerView.lastVisibleItem + loadMoreIndex > itemCount) {
                    loadNext()
                }
            }
        }
    })
}

fun RecyclerView.smoothScroll(targetItem: Int) {
    layoutManager?.run {
        if (this is LinearLayoutManager) {
            val firstVisibleItem = findFirstVisibleItemPosition()
            var tmpItem = firstVisibleItem

            // Jumps first to within 4 items of the target, so the animation covers a short
            // distance. With first visible 50 and target 10, 50 - 10 = 40 > 4, so it jumps to 14.
            // With first visible 12, no jump occurs.
            if (tmpItem - targetItem > 4) {
                tmpItem = targetItem + 4
            } else if (tmpItem - targetItem < -4) {
                tmpItem = targetItem - 4
            }

            if (tmpItem != firstVisibleItem) {
                scrollToPosition(tmpItem)
            }

            // Posting lets the smooth scroll start from the position set by the jump instead of
            // running in the same pass.
            post { smoothScrollToPosition(targetItem) }
        } else {
            // Other layout managers animate the whole distance without a pre-jump.
            smoothScrollToPosition(targetItem)
        }
    }
}

/**
 * GridLayoutManager is a subclass of LinearLayoutManager, so grids match the first branch. A null
 * or other layout manager yields -1.
 */
val RecyclerView.lastVisibleItem
        get() = when (val lm = layoutManager) {
            is LinearLayoutManager -> { lm.findLastVisibleItemPosition() }
            is GridLayoutManager -> { lm.findLastVisibleItemPosition() }
            else -> -1
        }

fun RecyclerView.getFirstVisibleItem() = when (val lm = layoutManager) {
            is LinearLayoutManager -> { lm.findFirstVisibleItemPosition() }
            is GridLayoutManager -> { lm.findFirstVisibleItemPosition() }
            else -> -1
        }

fun View.observeToolbarTransparency(
    fragment: Fragment,
    viewModel: BaseStateViewModel<*>,
    containerView: ContainerView,
    refreshLayout: SwipeRefreshLayout?
) {
    // The toolbar starts black and stays black until the first CONTENT scene arrives.
    setBackgroundColor(context.getColorInt(R.color.app_black))

    // When we receive data with Scene.CONTENT then make the main toolbar transparent
    viewModel.baseDataState.scene.observe(
        fragment.viewLifecycleOwner,
        object : Observer<Scene> {
            // This flag flips only on the first CONTENT. After that, every scene is ignored, so
            // the toolbar never returns to black.
            private var isFirstValue = true
            override fun onChanged(scene: Scene) = when (isFirstValue) {
                true -> {
                    when (scene) {
                        Scene.CONTENT -> {
                            setBackgroundColor(context.getColorInt(R.color.app_transparent))
                            isFirstValue = false
                        }
                        else -> {
                        }
                    }
                }
                false -> {
                }
            }
        }
    )

    // Pass insets to the toolbar and to the container view
    fragment.view?.setOnApplyWindowInsetsListener { _, insets ->
        onApplyWindowInsets(insets)
        // The toolbar receives the insets too, but the fragment root returns the container view's
        // result.
        return@setOnApplyWindowInsetsListener containerView.onApplyWindowInsets(insets)
    }

    // Once before the first draw, shift the swipe refresh progress below the toolbar
    doOnPreDraw {
        (containerView.errorView as? ScrolledErrorView)?.refreshLayout?.setOffset(measuredHeight)
        // measuredHeight is the toolbar's height at the first pre-draw. Because doOnPreDraw runs
        // once, later size changes do not move the indicators.
        refreshLayout?.setOffset(measuredHeight)
    }
}

/**
 * The padding is recorded once, before any listener runs. Each inset dispatch therefore adds to
 * the original padding rather than to padding already increased.
 */
fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat) {
    // Create a snapshot of the view's padding state
    val initialPadding = recordInitialPaddingForView(this)
    // Set an actual OnApplyWindowInsetsListener which proxies to the given
    // lambda, also passing in the original padding state
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        block(v, insets, initialPadding)
    }
    // request some insets
    requestApplyInsetsWhenAttached()
}
internal fun recordInitialPaddingForView(view: View) =
    Rect(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)

/**
 * Returns an all-zero Rect when the layout params are not MarginLayoutParams.
 */
internal fun recordInitialMarginsForView(view: View) = Rect().apply {
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
        set(leftMargin, topMargin, rightMargin, bottomMargin)
    }
}

fun View.doOnApplyWindowInsetsMargins(block: (View, WindowInsetsCompat, Rect) -> Unit) {
    val initialMargins = recordInitialMarginsForView(this)
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        block(v, insets, initialMargins)
        // The insets are returned unconsumed, so they keep propagating past this view.
        insets
    }
    requestApplyInsetsWhenAttached()
}
/**
 * Both paths end in a single requestApplyInsets, because the attach listener removes itself on the
 * first attach.
 */
internal fun View.requestApplyInsetsWhenAttached() {
    if (ViewCompat.isAttachedToWindow(this)) {
        // We're already attached, just request as normal
        ViewCompat.requestApplyInsets(this)
    } else {
        // We're not attached to the hierarchy, add a listener to
        // request when we are
        addOnAttachStateChangeListener(object: View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}
/**
 * The navigation bar is measured by its bottom inset only.
 */
fun WindowInsetsCompat.navigationBarSize(): Int =
    getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

/**
 * The status bar is measured by its top inset only.
 */
fun WindowInsetsCompat.statusBarSize(): Int =
    getInsets(WindowInsetsCompat.Type.statusBars()).top

/**
 * Use to attach on toolbars, will add status bar height to toolbar base padding top and apply
 */
fun View.addStatusBarTopPadding() = doOnApplyWindowInsets { _, insets, initialPadding ->
    updatePadding(top = initialPadding.top + insets.statusBarSize())
    insets
}

/**
 * Adds the status bar height to the top padding and the navigation bar height to the bottom
 * padding.
 */
fun View.addSystemBarsTopPadding() = doOnApplyWindowInsets { _, insets, initialPadding ->
    updatePadding(top = initialPadding.top + insets.statusBarSize(),
        bottom = initialPadding.bottom + insets.navigationBarSize())
    insets
}

fun View.addNavigationBarBottomPadding() = doOnApplyWindowInsets { _, insets, initialPadding ->
    updatePadding(bottom = initialPadding.bottom + insets.navigationBarSize())
    insets
}

/**
 * The cast throws if the layout params are not MarginLayoutParams. Reassigning layoutParams makes
 * the new margin take effect on the next layout.
 */
fun View.addNavigationBarBottomMargin() = doOnApplyWindowInsetsMargins { _, insets, margins ->
    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).also {
        it.bottomMargin = margins.bottom + insets.navigationBarSize()
    }
}
