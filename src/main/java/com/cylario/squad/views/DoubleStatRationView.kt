/*
 * Shows a titled comparison of two sides as two progress bars, each with its own value label.
 * Styling is read once during init. After that, every assignment to statValue rewrites both bars
 * and both labels, so callers must pass the full pair each time.
 */
package com.cylario.squad.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cylario.squad.R
import com.cylario.squad.databinding.DoubleStatRationViewBinding
import com.galvimex.coreui.utils.extensions.spToPx
import com.galvimex.kotlin.extensions.getColorInt

class DoubleStatRationView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DoubleStatRationViewBinding.inflate(LayoutInflater.from(context), this)

    var statValue: DoubleStatValue = DoubleStatValue("", "", 0f, 0f)
        set(value) {
            field = value
            binding.run {
                firstProgress.progress = value.homeProgress
                secondProgress.progress = value.awayProgress
                firstValue.text = value.firstValueLabel
                secondValue.text = value.secondValueLabel
            }
        }

    init {
        attrs?.run {
            handleAttrs(this)
        }
    }

    private fun handleAttrs(attrs: AttributeSet) {
        // Reads the attribute set declared for MatchCenterHorizontalStatView, so this view takes
        // the same statTitle, color, caps and text-size attributes as that view.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MatchCenterHorizontalStatView)
        binding.title.text = ta.getString(R.styleable.MatchCenterHorizontalStatView_statTitle)
        // Only the first bar is recolored, and its fallback is the app red color resolved from
        // resources. The second bar keeps its layout styling.
        binding.firstProgress.progressColor = ta.getColor(R.styleable.MatchCenterHorizontalStatView_statProgressColor,
                context.getColorInt(R.color.app_red))
        binding.title.isAllCaps = ta.getBoolean(R.styleable.MatchCenterHorizontalStatView_statAllCaps, false)
        // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX. The 13sp
        // default is converted to pixels to match.
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(R.styleable.MatchCenterHorizontalStatView_statTitleTextSize, 13f.spToPx()))
        ta.recycle()
    }
}
