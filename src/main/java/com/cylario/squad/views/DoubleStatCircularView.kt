/*
 * Shows a titled stat with two value labels and a single progress indicator that is driven only by
 * the home share of a DoubleStatValue. The title is read once from XML attributes at construction.
 * The numbers arrive later through statValue, whose setter pushes each new value straight into the
 * inflated layout.
 */
package com.cylario.squad.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cylario.squad.R
import com.cylario.squad.databinding.DoubleStatCircularProgressViewBinding

class DoubleStatCircularView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DoubleStatCircularProgressViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Starts with empty labels and zero progress. The awayProgress and icon of any value assigned
     * here are not read by this view.
     */
    var statValue: DoubleStatValue = DoubleStatValue("", "", 0f, 0f)
        set(value) {
            field = value
            binding.run {
                progressBar.progress = value.homeProgress
                firstValue.text = value.firstValueLabel
                secondValue.text = value.secondValueLabel
            }
        }

    init {
        // Views built in code pass null attrs, so this step is skipped and the title is not set.
        attrs?.run {
            handleAttrs(this)
        }
    }

    private fun handleAttrs(attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DoubleStatCircularView)
        binding.title.text = ta.getString(R.styleable.DoubleStatCircularView_statTitle)
        ta.recycle()
    }
}
