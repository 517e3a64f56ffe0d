/*
 * Replaces a standard ProgressBar's progress drawable with progress_bar_bkg tinted app_red. This
 * runs in init, after the superclass constructor, so any drawable set through XML attributes is
 * overwritten.
 */
package com.galvimex.coreui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

import com.galvimex.coreui.R
import com.galvimex.kotlin.extensions.getColorInt
import com.galvimex.kotlin.extensions.tintDrawableByColor

class TintedProgressBarNoPad @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        progressDrawable =
            tintDrawableByColor(
                context,
                R.drawable.progress_bar_bkg,
                getColorInt(
                    context,
                    R.color.app_red
                )
            )
    }
}
