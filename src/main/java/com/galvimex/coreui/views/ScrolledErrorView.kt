/*
 * Shows an error message, a reload message and an icon inside a SwipeRefreshLayout, routing both a
 * pull-to-refresh and a tap on the error container to the same refreshListener. The constructor
 * inflates error_view, binds the child views and wires the listeners, then colours the text and
 * icon from styled attributes. isErrorRefreshing mirrors the spinner state of the refresh layout,
 * setErrorMessage picks the text from a resource id or a plain string, and translate moves only
 * the error container vertically.
 */
package com.galvimex.coreui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.ImageViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galvimex.coreui.R
import com.galvimex.coreui.utils.extensions.initColor
import com.galvimex.coreui.viewmodel.ErrorMessage
import com.galvimex.coreui.viewmodel.ResourceErrorMessage
import com.galvimex.coreui.viewmodel.StringErrorMessage
import com.galvimex.kotlin.extensions.getColorInt

class ScrolledErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.errorViewStyle
) : FrameLayout(context, attrs, defStyleAttr), IErrorMessageView, IScrollableView {

    private val errorTextView: TextView
    private val reloadMessageView: TextView
    private val errorContainer: View
    private val icon: ImageView
    val refreshLayout: SwipeRefreshLayout
    /**
     * Defaults to a no-op; both listeners read this property when the event fires, so a value
     * assigned after construction takes effect.
     */
    override var refreshListener: () -> Unit = {}
    override var isErrorRefreshing: Boolean
        get() = refreshLayout.isRefreshing
        set(value) {
            refreshLayout.isRefreshing = value
        }

    init {
        View.inflate(context, R.layout.error_view, this)
        errorTextView = findViewById(R.id.errorMessage)
        reloadMessageView = findViewById(R.id.reloadMessage)
        errorContainer = findViewById(R.id.errorContainer)
        icon = findViewById(R.id.icon)
        errorContainer.setOnClickListener { refreshListener() }
        refreshLayout = findViewById(R.id.refreshLayout)
        refreshLayout.setOnRefreshListener { refreshListener() }
        initColor(refreshLayout)
        // With null attrs the styled lookup is skipped entirely, so neither defStyleAttr nor
        // DefaultErrorStyle is applied.
        if (attrs != null) {
            handleAttrs(attrs, defStyleAttr)
        }
    }

    private fun handleAttrs(attrs: AttributeSet, defStyleAttr: Int) {
        // Values come from the XML attrs first, then the theme style named by defStyleAttr;
        // DefaultErrorStyle is used only when defStyleAttr is 0 or missing from the theme, and
        // app_black is the final fallback.
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.ScrolledErrorView,
            defStyleAttr,
            R.style.DefaultErrorStyle
        )
        val messageColor = array.getColor(
            R.styleable.ScrolledErrorView_messageColor,
            getColorInt(context, R.color.app_black)
        )
        val iconColor = array.getColor(
            R.styleable.ScrolledErrorView_iconColor,
            getColorInt(context, R.color.app_black)
        )

        errorTextView.setTextColor(messageColor)
        reloadMessageView.setTextColor(messageColor)
        // Both text views share the message colour, while the icon gets its own tint.
        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(iconColor))

        // recycle must follow the last read, because the TypedArray is returned for reuse.
        array.recycle()
    }

    override fun translate(translate: Float) {
        errorContainer.translationY = translate
    }

    override fun setErrorMessage(errorMessage: ErrorMessage) {
        // An ErrorMessage that matches neither branch leaves the current text unchanged, and
        // reloadMessageView is never altered here.
        when (errorMessage) {
            is ResourceErrorMessage -> {
                errorTextView.text = context.getString(errorMessage.id)
            }
            is StringErrorMessage -> {
                errorTextView.text = errorMessage.message
            }
        }
    }
}
