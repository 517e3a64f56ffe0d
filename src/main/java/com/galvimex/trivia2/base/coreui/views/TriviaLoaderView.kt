/*
 * A NestedScrollView that fills its viewport with a loader layout and starts or stops its progress
 * bar whenever the view's own visibility changes.
 */
package com.galvimex.trivia2.base.coreui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView
import com.galvimex.trivia2.databinding.LoaderBinding

class TriviaLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr) {

    private val binding: LoaderBinding

    init {
        this.binding = LoaderBinding.inflate(LayoutInflater.from(context), this)
        this.isFillViewport = true
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Any value other than VISIBLE, INVISIBLE or GONE alike, hides the bar. The change is
        // posted, so it runs later on the progress bar's message queue rather than inside
        // setVisibility.
        binding.progressBar.post {
            if (visibility == View.VISIBLE) {
                binding.progressBar.show()
            } else {
                binding.progressBar.hide()
            }
        }
    }
}
