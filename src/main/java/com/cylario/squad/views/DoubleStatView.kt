/*
 * Shows a titled two-sided stat with a progress bar for each side, two value labels and an
 * optional icon. The title is set once from XML. On each assignment, statValue updates every other
 * part of the view.
 */
package com.cylario.squad.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cylario.squad.R
import com.cylario.squad.databinding.DoubleStatProgressViewBinding

class DoubleStatView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DoubleStatProgressViewBinding.inflate(LayoutInflater.from(context), this)

    var statValue: DoubleStatValue = DoubleStatValue("", "", 0f, 0f)
        set(value) {
            field = value
            binding.run {
                firstProgress.progress = value.homeProgress
                secondProgress.progress = value.awayProgress
                firstValue.text = value.firstValueLabel
                secondValue.text = value.secondValueLabel
                // A null icon skips this call, so an image set by an earlier value stays visible
                // instead of being cleared.
                value.icon?.let { image.setImageResource(it) }
            }
        }

    init {
        attrs?.run {
            handleAttrs(this)
        }
    }

    private fun handleAttrs(attrs: AttributeSet) {
        // Only statTitle is read; the bars and labels keep the styling defined in the layout.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DoubleStatView)
        binding.title.text = ta.getString(R.styleable.DoubleStatView_statTitle)
        ta.recycle()
    }
}
