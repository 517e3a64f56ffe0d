/*
 * Shows a vertical stack of a title, one progress bar and a value label for a single stat. XML
 * attributes set the title text, caps, size and bar color once at construction, and can also make
 * the bar full width. After that, statValue updates the bar and the label on each assignment.
 */
package com.cylario.squad.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cylario.squad.R
import com.cylario.squad.databinding.MatchcenterHorizontalStatViewBinding
import com.galvimex.coreui.utils.extensions.spToPx
import com.galvimex.kotlin.extensions.getColorInt

class MatchCenterHorizontalStatView @JvmOverloads constructor(context: Context,
                                                              attrs: AttributeSet? = null,
                                                              defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = MatchcenterHorizontalStatViewBinding.inflate(LayoutInflater.from(context), this)

    var statValue: StatValue = StatValue("", 0f)
        set(value) {
            field = value
            // Inside run, this.value names the binding's label view, while plain value is the
            // setter's argument.
            binding.run {
                progress.progress = value.progress
                this.value.text = value.valueLabel
            }
        }

    init {
        // Set in code after the superclass constructor has read XML, so the children always stack
        // vertically.
        orientation = VERTICAL
        attrs?.run {
            handleAttrs(this)
        }
    }

    private fun handleAttrs(attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MatchCenterHorizontalStatView)
        binding.title.text = ta.getString(R.styleable.MatchCenterHorizontalStatView_statTitle)
        binding.progress.progressColor = ta.getColor(R.styleable.MatchCenterHorizontalStatView_statProgressColor, context.getColorInt(R.color.app_red))
        binding.title.isAllCaps = ta.getBoolean(R.styleable.MatchCenterHorizontalStatView_statAllCaps, false)
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(R.styleable.MatchCenterHorizontalStatView_statTitleTextSize, 13f.spToPx()))
        // When progressMatchParent is true, the bar's existing layout params are changed and
        // reassigned so its width becomes MATCH_PARENT. Otherwise the width defined in the layout
        // stays.
        if (ta.getBoolean(R.styleable.MatchCenterHorizontalStatView_progressMatchParent, false)) {
            binding.progress.layoutParams = binding.progress.layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
        }
        ta.recycle()
    }
}
