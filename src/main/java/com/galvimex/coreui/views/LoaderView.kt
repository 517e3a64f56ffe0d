/*
 * Wraps the shared loader layout in a FrameLayout and implements ILoaderView by showing or hiding
 * its ContentLoadingProgressBar.
 */
package com.galvimex.coreui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.widget.ContentLoadingProgressBar

import com.galvimex.components.views2.base.loader.ILoaderView
import com.galvimex.coreui.R

class LoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ILoaderView {

    private val loaderViewProgress: ContentLoadingProgressBar

    init {
        inflate(context, R.layout.common_include_loader, this)
        loaderViewProgress = findViewById(R.id.loaderViewProgress)
    }

    override fun onShow() {
        // post queues the call on the view's message queue, so show() runs later on the UI thread
        // rather than synchronously inside onShow; onHide does the same with hide().
        loaderViewProgress.post { loaderViewProgress.show() }
    }

    override fun onHide() {
        loaderViewProgress.post { loaderViewProgress.hide() }
    }
}
