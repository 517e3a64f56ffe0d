package com.galvimex.components.views2.base.container

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.galvimex.components.views2.base.content.IContentView
import com.galvimex.components.views2.base.error.IErrorView
import com.galvimex.components.views2.base.loader.ILoaderView

/**
 * Holds the content, error and loader views of a screen (each a View) and shows one at a time.
 * Setting a view replaces the previous one of its kind; it starts hidden until its scene is shown.
 */
open class ContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * At most one of these is visible at a time.
     */
    enum class State { CONTENT, ERROR, LOADER }

    var contentView: IContentView? = null
        set(value) {
            // replaceView receives the outgoing view from field, so it must run before the
            // assignment.
            replaceView(field, value)
            field = value
            // The new view joins hidden and becomes visible here only if its scene is the current
            // one.
            applyState()
        }

    var errorView: IErrorView? = null
        set(value) {
            replaceView(field, value)
            field = value
            applyState()
        }

    var loaderView: ILoaderView? = null
        set(value) {
            replaceView(field, value)
            field = value
            applyState()
        }

    /**
     * The scene shown; null before any scene is chosen, when all views are hidden.
     */
    var state: State? = null
        private set

    fun showContent() = show(State.CONTENT)

    fun showError() = show(State.ERROR)

    fun showLoader() = show(State.LOADER)

    private fun show(newState: State) {
        // Showing the current scene again changes nothing and does not notify the loader twice.
        if (state == newState) return
        state = newState
        applyState()
    }

    private fun replaceView(old: Any?, new: Any?) {
        (old as? View)?.let { removeView(it) }
        (new as? View)?.let {
            it.visibility = View.GONE
            // Layout params already on the view are kept; without any, it fills the container.
            addView(it, it.layoutParams ?: LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
    }

    /**
     * Only views whose visibility changes hear about it, so the loader is told onShow/onHide once
     * per change.
     */
    private fun applyState() {
        setShown(contentView, state == State.CONTENT)
        setShown(errorView, state == State.ERROR)
        val loader = loaderView
        // A loader set while its scene is current also gets onShow here, since it joined hidden.
        if (setShown(loader, state == State.LOADER)) {
            if (state == State.LOADER) loader?.onShow() else loader?.onHide()
        }
    }

    private fun setShown(stateView: Any?, shown: Boolean): Boolean {
        // Implementations that are not Views are skipped and count as unchanged.
        val view = stateView as? View ?: return false
        val visibility = if (shown) View.VISIBLE else View.GONE
        // No change returns false, which keeps onShow and onHide from repeating.
        if (view.visibility == visibility) return false
        view.visibility = visibility
        return true
    }
}
