/*
 * Shows a titled single-value stat with one progress bar and a label, inside a RelativeLayout.
 * Only the title comes from XML. statValue sets the bar and the label each time it is assigned.
 */
package com.cylario.squad.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.cylario.squad.R
import com.cylario.squad.databinding.PlayerHorizontalStatViewBinding

class PlayerHorizontalStatView @JvmOverloads constructor(context: Context,
                                                         attrs: AttributeSet? = null,
                                                         defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = PlayerHorizontalStatViewBinding.inflate(LayoutInflater.from(context), this)

    var statValue: StatValue = StatValue("", 0f)
        set(value) {
            field = value
            binding.run {
                progress.progress = value.progress
                // this.value is the label view in the binding, while value alone is the new
                // StatValue.
                this.value.text = value.valueLabel
            }
        }

    init {
        attrs?.run {
            handleAttrs(this)
        }
    }

    private fun handleAttrs(attrs: AttributeSet) {
        // Reads only statTitle, so no color, caps or size attributes are applied to this view.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PlayerHorizontalStatView)
        binding.title.text = ta.getString(R.styleable.PlayerHorizontalStatView_statTitle)
        ta.recycle()
    }
}
