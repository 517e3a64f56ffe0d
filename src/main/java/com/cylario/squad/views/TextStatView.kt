package com.cylario.squad.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.cylario.squad.R

/**
 * A stat shown as text only: the value, with its label (statTitle in XML) underneath.
 */
class TextStatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val valueView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
    }
    private val titleView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(valueView)
        addView(titleView)
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.TextStatView)
            titleView.text = ta.getString(R.styleable.TextStatView_statTitle)
            ta.recycle()
        }
    }

    val value: CharSequence
        get() = valueView.text

    fun setValue(value: String?) {
        valueView.text = value ?: ""
    }
}
