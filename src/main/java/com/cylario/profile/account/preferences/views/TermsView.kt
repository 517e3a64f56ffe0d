/*
 * A consent row made of a checkbox image, an optional title and an optional subtitle whose links
 * can be clicked. The layout is inflated and its child views are looked up in init, before any XML
 * attributes are applied to them. A tap on the checkbox does not change isChecked; it only reports
 * the requested state to the listener. The owner must then set isChecked to update the view.
 */
package com.cylario.profile.account.preferences.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.cylario.profile.R

class TermsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var onCheckedClickListener: TermsCheckedListener? = null

    private val checkBox: ImageView
    private val title: TextView
    private val subtitleView: TextView

    /**
     * The checked look comes from the checkbox image's selected state.
     */
    var isChecked: Boolean = false
        set(value) {
            field = value
            checkBox.isSelected = value
        }

    /**
     * A null or empty value hides the title instead of leaving a blank line.
     */
    var titleText: CharSequence? = null
        set(value) {
            field = value
            title.text = value
            title.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var subtitle: CharSequence? = null
        set(value) {
            field = value
            subtitleView.text = value
            subtitleView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    /**
     * Reports the opposite of the current state, e.g. false becomes true.
     */
    private val viewListener = OnClickListener {
        onCheckedClickListener?.onTermsCheckClick(this, !isChecked)
    }

    init {
        inflate(context, R.layout.preferences_terms_view, this)

        checkBox = findViewById(R.id.checkbox)
        title = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)

        // Must run after the views are found, because handleAttrs writes to them.
        attrs?.let { handleAttrs(it) }

        checkBox.setOnClickListener(viewListener)

        // Needed so links inside the subtitle text respond to taps.
        subtitleView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun handleAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.TermsView).apply {
            try {
                // Written straight to the TextView, so titleText stays null and the title's
                // visibility is not changed.
                title.text = getString(R.styleable.TermsView_tTitle)

                subtitle = getString(R.styleable.TermsView_tSubtitle)
            } finally {
                // Placed in finally so the TypedArray is released even if reading an attribute
                // throws.
                recycle()
            }
        }
    }
}
