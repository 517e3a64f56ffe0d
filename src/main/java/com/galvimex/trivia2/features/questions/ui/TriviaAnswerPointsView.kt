/*
 * Layout for an answer's points badge. It inflates its view binding into itself and sets the
 * points background at construction.
 */
package com.galvimex.trivia2.features.questions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.galvimex.trivia2.R
import com.galvimex.trivia2.databinding.TriviaAnswerPointsViewBinding

class TriviaAnswerPointsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = TriviaAnswerPointsViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.trivia_answer_cell_points_background)
    }

    /**
     * Applies the selected style when isAnswerSelected is true and the default style otherwise. It
     * works on whatever text view is passed in and reads no state from this view.
     */
    fun applyTextAppearance(
        textView: AppCompatTextView,
        isAnswerSelected: Boolean,
        textAppearanceSelectedStyle: Int,
        textAppearanceDefaultStyle: Int
    ) {
        TextViewCompat.setTextAppearance(
            textView,
            if (isAnswerSelected) textAppearanceSelectedStyle else textAppearanceDefaultStyle
        )
    }
}
