/*
 * A compound view that shows a title, a value label and a circular progress ring, styled from XML
 * attributes. The binding inflates the children into this layout as a field initializer, which
 * runs before init calls handleAttrs, so the children exist when attributes are applied. After
 * that, code sets statValue, which updates the label and the ring together.
 */
package com.cylario.squad.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.cylario.squad.R
import com.cylario.squad.databinding.CircularStatInfoViewBinding
import com.galvimex.coreui.utils.extensions.spToPx
import com.galvimex.kotlin.extensions.getColorInt

class CircularStatInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = CircularStatInfoViewBinding.inflate(LayoutInflater.from(context), this)

    var statValue: StatValue? = null
        set(value) {
            // Null clears the label and empties the ring.
            field = value
            binding.value.text = value?.valueLabel
            binding.progressBar.progress = value?.progress ?: 0f
        }

    init {
        if (attrs != null) {
            handleAttrs(attrs)
        }
    }

    @Suppress("DEPRECATION")
    private fun handleAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.CircularStatInfoView).let { arr ->
            with(binding) {
                title.text = arr.getString(R.styleable.CircularStatInfoView_statTitle)
                // The title is hidden when the attribute is absent or empty, so it takes no space.
                title.visibility = if (title.text.isNullOrEmpty()) GONE else VISIBLE
                // Dimensions come back in pixels and are applied with COMPLEX_UNIT_PX, so the sp
                // defaults are converted once and not scaled again.
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, arr.getDimension(R.styleable.CircularStatInfoView_statTitleTextSize, 12f.spToPx()))
                value.setTextSize(TypedValue.COMPLEX_UNIT_PX, arr.getDimension(R.styleable.CircularStatInfoView_statValueTextSize, 25f.spToPx()))
                // The ring colors are forwarded to the child view's paints.
                progressBar.progressColor = arr.getColor(R.styleable.CircularStatInfoView_statProgressColor, context.getColorInt(R.color.app_red))
                progressBar.progressbackgroundColor = arr.getColor(R.styleable.CircularStatInfoView_statProgressBackgroundColor, context.getColorInt(R.color.squad_stat_background))

                // The title and the value share one text color.
                val textColor = arr.getColor(R.styleable.CircularStatInfoView_statTextColor, context.getColorInt(R.color.app_black))
                title.setTextColor(textColor)
                value.setTextColor(textColor)
            }
            arr.recycle()
        }
    }
}
