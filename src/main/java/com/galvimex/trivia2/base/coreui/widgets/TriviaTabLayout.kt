/*
 * A TabLayout whose tabs carry their own text view, so selected and unselected tabs get different
 * text appearances. Constructors given attributes read both styles from XML, keeping built-in
 * defaults when absent. They then register a listener that swaps the style on selection. newTab
 * builds the text view and starts it unselected. The one-argument constructor reads no attributes
 * and registers no selection listener.
 */
package com.galvimex.trivia2.base.coreui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout
import com.galvimex.trivia2.R

class TriviaTabLayout : TabLayout {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Style for an unselected tab's text, replaced by text_appearance_unselected when the XML sets
     * it.
     */
    @StyleRes
    var unselectedTextAppearance = R.style.TextStyleTriviaHomeTabUnselected

    @StyleRes
    var selectedTextAppearance = R.style.TextStyleTriviaHomeTabSelected

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readStyleAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readStyleAttributes(attrs)
    }

    @SuppressLint("ResourceType")
    private fun readStyleAttributes(attrs: AttributeSet?) {
        // With default style and style resource both 0, only the view's own attributes and the
        // theme supply values.
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TriviaTabLayout,
            0,
            0
        )
        // getResourceId returns the current field value when the attribute is absent, so the
        // built-in default survives.
        unselectedTextAppearance = array.getResourceId(
            R.styleable.TriviaTabLayout_text_appearance_unselected,
            unselectedTextAppearance
        )
        selectedTextAppearance = array.getResourceId(
            R.styleable.TriviaTabLayout_text_appearance_selected,
            selectedTextAppearance
        )
        array.recycle()
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabReselected(tab: Tab) {
                applyTabTextAppearance(tab, true)
            }

            override fun onTabSelected(tab: Tab) {
                applyTabTextAppearance(tab, true)
            }

            override fun onTabUnselected(tab: Tab) {
                applyTabTextAppearance(tab, false)
            }
        })
    }

    private fun applyTabTextAppearance(tab: Tab?, selected: Boolean) {
        // Null tabs, and tabs whose custom view is not an AppCompatTextView, are left untouched.
        val textView = tab?.customView as? AppCompatTextView
        if (textView != null) {
            TextViewCompat.setTextAppearance(
                textView,
                if (selected) selectedTextAppearance else unselectedTextAppearance
            )
        }
    }

    override fun newTab(): Tab {
        val tab = super.newTab()
        val textView = AppCompatTextView(context).apply {
            // TabLayout looks up android.R.id.text1 inside a custom view and fills it with the
            // tab's text.
            id = android.R.id.text1
            maxLines = 2
            gravity = Gravity.CENTER
            ellipsize = TextUtils.TruncateAt.END
        }
        tab.customView = textView
        // New tabs start unselected; the listener switches the style once a tab is selected.
        applyTabTextAppearance(tab, false)
        return tab
    }
}
