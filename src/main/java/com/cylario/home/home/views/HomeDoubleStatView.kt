/*
 * Shows a stat with two values as a progress bar with two labels, inflating its binding straight
 * into this layout. The title is read once from XML attributes during construction. After that,
 * statValue sends the progress and both labels to the views, and isHomeMatch swaps the bar's fill
 * and background colours.
 */
package com.cylario.home.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.cylario.home.R
import com.cylario.home.databinding.HomeDoubleStatViewBinding
import com.cylario.squad.views.DoubleStatValue
import com.galvimex.kotlin.extensions.getColorInt

class HomeDoubleStatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val bindings: HomeDoubleStatViewBinding =
        HomeDoubleStatViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The setter does not run for this initial value, so the views keep their layout defaults
     * until statValue is first assigned.
     */
    var statValue: DoubleStatValue = DoubleStatValue("", "", 0f, 0f)
        set(value) {
            field = value
            bindings.progress.progress = value.homeProgress
            bindings.firstValue.setText(value.firstValueLabel)
            bindings.secondValue.setText(value.secondValueLabel)
        }

    /**
     * As with statValue, the initial true never reaches the bar, so colours apply only after the
     * first assignment.
     */
    var isHomeMatch: Boolean = true
        set(value) {
            field = value
            bindings.progress.progressColor = this.getProgressColor(value)
            // The background always takes the opposite colour: true gives an app_gold fill on
            // app_warm_grey, and false gives the reverse.
            bindings.progress.progressbackgroundColor = this.getProgressColor(!value)
        }


    private fun getProgressColor(isHomeMatch: Boolean) =
        context.getColorInt(if (isHomeMatch) R.color.app_gold else R.color.app_warm_grey)

    /**
     * This runs after bindings is initialised, because initialisers run in declaration order. When
     * attrs is null (view built in code), the title stays unset.
     */
    init {
        attrs?.let { handleAttrs(it) }
    }

    private fun handleAttrs(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeDoubleStatView)

        bindings.title.text = typedArray.getString(R.styleable.HomeDoubleStatView_statTitle)

        // The TypedArray must be recycled after reading. The title string has already been handed
        // to the TextView.
        typedArray.recycle()
    }

}
