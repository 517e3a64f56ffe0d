/*
 * A constraint layout that, after its normal measure pass, measures its pager child again so the
 * pager can be wider than the layout by its own horizontal padding.
 */
package com.cylario.media.gallery.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cylario.media.R

class GalleryFrameLayout : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // With measured width 1000 and pager padding 40 on each side, the pager is forced to
        // exactly 1080 while the height spec passes through unchanged; with no pager child,
        // nothing is re-measured.
        findViewById<View>(R.id.pager)?.let {
            val width = measuredWidth + it.paddingLeft + it.paddingRight
            val widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
            measureChild(it, widthSpec, heightMeasureSpec)
        }
    }
}
