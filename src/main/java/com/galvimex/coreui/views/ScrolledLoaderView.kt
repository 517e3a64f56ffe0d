/*
 * Places the shared loader layout inside a NestedScrollView. It implements ILoaderView by posting
 * show and hide calls to its ContentLoadingProgressBar, and IScrollableView by shifting that bar
 * vertically.
 */
package com.galvimex.coreui.views

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView

import com.galvimex.components.views2.base.loader.ILoaderView
import com.galvimex.coreui.R

class ScrolledLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr), ILoaderView, IScrollableView {

    private val loaderViewProgress: ContentLoadingProgressBar

    init {
        // Stretches the inflated child to at least the viewport height, so the loader fills the
        // view even when its content is shorter.
        isFillViewport = true
        inflate(context, R.layout.common_include_loader, this)
        loaderViewProgress = findViewById(R.id.loaderViewProgress)
    }

    override fun translate(translate: Float) {
        // Only the progress bar moves; the scroll view itself stays in place.
        loaderViewProgress.translationY = translate
    }

    override fun onShow() {
        loaderViewProgress.post { loaderViewProgress.show() }
    }

    override fun onHide() {
        loaderViewProgress.post { loaderViewProgress.hide() }
    }
}
