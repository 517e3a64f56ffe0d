/*
 * Inflates one combined text and image answer cell and attaches it to the container. It gives the
 * root a generated id so ConstraintSet rules can refer to the cell.
 */
package com.galvimex.trivia2.features.questions.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvimex.trivia2.R
import com.galvimex.trivia2.databinding.TriviaAnswerImageTextBinding

internal class TextWithImageAnswerInflater(private val inflater: LayoutInflater) :
    (ViewGroup) -> Unit {

    override fun invoke(container: ViewGroup) {
        val view =
            inflater.inflate(R.layout.trivia_answer_text_with_image_view, container, false)
        container.addView(view)
        TriviaAnswerImageTextBinding.bind(view).root.id = View.generateViewId()
    }
}
