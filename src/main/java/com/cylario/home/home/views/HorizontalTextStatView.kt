/*
 * Shows a title/value pair whose title text and the text sizes of both labels come from XML
 * attributes. The value is set later in code through `value`.
 */
package com.cylario.home.home.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.cylario.home.R
import com.cylario.home.databinding.HorizontalTextStatViewBinding
import com.galvimex.coreui.utils.extensions.spToPx

class HorizontalTextStatView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    :
        RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = HorizontalTextStatViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Setting this only updates the value label; the title is fixed at inflation.
     */
    var value: String = ""
        set(value) {
            field = value
            binding.valueTitle.text = value
        }

    init {
        attrs?.let { handleAttrs(it) }
    }

    /**
     * The styled attributes are read once, during construction. The TypedArray is recycled in
     * finally, so it is released even if a read throws.
     */
    private fun handleAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.HorizontalTextStatView).apply {
            try {
                val title = getString(R.styleable.HorizontalTextStatView_statTitle)
                binding.title.text = title
                // A missing or empty title attribute hides the title label completely rather than
                // leaving an empty gap.
                binding.title.visibility =
                        if (title.isNullOrEmpty()) View.GONE
                        else View.VISIBLE
                val textSize = getDimension(
                        R.styleable.HorizontalTextStatView_statTitleTextSize, 12.spToPx().toFloat())
                // getDimension already returns pixels, so the size is applied with
                // COMPLEX_UNIT_PX; passing SP here would scale it a second time. When the
                // attribute is absent, the defaults of 12 and 14 are converted through spToPx.
                binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                val valueTextSize = getDimension(
                        R.styleable.HorizontalTextStatView_statValueTextSize, 14.spToPx().toFloat())
                binding.valueTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize)
            } finally {
                recycle()
            }
        }
    }
}
