/*
 * A FrameLayout that shows an error message inside a swipe-to-refresh layout. A swipe calls
 * whatever refreshListener is current, and setErrorRefreshing lets the host show or clear the
 * spinner.
 */
package com.galvimex.trivia2.base.coreui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.galvimex.trivia2.base.coreui.extensions.applyColorScheme
import com.galvimex.trivia2.databinding.SwipeErrorBinding

class TriviaErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: SwipeErrorBinding

    var refreshListener: () -> Unit = EmptyRefreshListener

    init {
        binding = SwipeErrorBinding.inflate(LayoutInflater.from(context), this)
        // The lambda reads refreshListener on each swipe, so a listener assigned after
        // construction takes effect.
        binding.errorRefreshLayout.setOnRefreshListener {
            refreshListener()
        }
        binding.errorRefreshLayout.applyColorScheme()
    }

    fun setErrorMessage(text: String) {
        binding.errorMessage.text = text
    }

    fun setErrorRefreshing(value: Boolean) {
        binding.errorRefreshLayout.isRefreshing = value
    }

    /**
     * No-op default, so a swipe before any listener is set simply does nothing.
     */
    private object EmptyRefreshListener : () -> Unit {
        override fun invoke() = Unit
    }

}
