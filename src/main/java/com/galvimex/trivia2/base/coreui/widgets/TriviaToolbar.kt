/*
 * A FrameLayout toolbar built in code: a horizontal row with a square back button and a weighted
 * title that takes the remaining width. Its height comes from the theme's actionBarSize, and icon
 * size and padding derive from it. setActions wires the back click and setTitle sets the text.
 */
package com.galvimex.trivia2.base.coreui.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.galvimex.kotlin.extensions.dpToPx
import com.galvimex.kotlin.extensions.getAttrDrawable
import com.galvimex.trivia2.R
import kotlin.math.roundToInt

class TriviaToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    val backButton: AppCompatImageView
    val titleView: TextView

    init {
        // resolveAttribute returns false when the theme lacks actionBarSize, giving 0. Any result
        // of 1 px or less then falls back to dpToPx(56), so an unresolved theme still gets a
        // usable height.
        val toolbarSize = TypedValue().let {
            if (context.theme.resolveAttribute(android.R.attr.actionBarSize, it, true)) {
                TypedValue.complexToDimensionPixelSize(it.data, resources.displayMetrics)
            } else {
                0
            }
        }.takeIf { it > 1 } ?: dpToPx(56.0f).toInt()

        val iconHeight = toolbarSize
        val iconWidth = toolbarSize
        // Padding is 5% of the height, e.g. a 56 px toolbar gives 2.8, rounded to 3 px on each
        // side.
        val iconPadding = (iconHeight * 0.05).roundToInt()
        val component = LinearLayoutCompat(context)
        component.orientation = LinearLayoutCompat.HORIZONTAL
        backButton = AppCompatImageView(context).apply {
            styleIconButton(this, iconPadding, R.drawable.trivia_toolbar_ic_back)
        }
        titleView = TextView(context, null, 0, R.style.TextStyleTriviaToolbarTitle).apply {
            gravity = Gravity.CENTER
            // End padding equal to the icon width mirrors the back button, so the centered title
            // sits at the row's true middle.
            setPaddingRelative(0, 0, iconWidth, 0)
        }
        addView(component, LayoutParams(LayoutParams.MATCH_PARENT, toolbarSize))
        component.addView(backButton, LinearLayoutCompat.LayoutParams(iconWidth, iconHeight))
        // Width 0 with weight 1 makes the title take all width left after the fixed-size back
        // button.
        component.addView(titleView, LinearLayoutCompat.LayoutParams(0, toolbarSize, 1.0f))
    }

    fun setActions(back: OnClickListener,
                   help: OnClickListener,
                   account: OnClickListener) {
        backButton.setOnClickListener(back)
    }

    private fun styleIconButton(view: ImageView, iconPadding: Int, drawableResId: Int) {
        view.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        view.setImageResource(drawableResId)
        view.background = context.getAttrDrawable(R.attr.actionBarItemBackground)
    }

    fun setTitle(title: CharSequence?, titleAllCaps: Boolean) {
        titleView.text = title
        titleView.isAllCaps = titleAllCaps
    }
}
