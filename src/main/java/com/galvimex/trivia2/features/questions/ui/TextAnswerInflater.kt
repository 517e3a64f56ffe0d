/*
 * Inflates one text answer cell and attaches it to the container. It gives the cell's root a
 * generated id so that layoutChain's ConstraintSet can refer to it.
 */
package com.galvimex.trivia2.features.questions.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvimex.trivia2.R
import com.galvimex.trivia2.databinding.TriviaAnswerTextViewBinding

internal class TextAnswerInflater(private val inflater: LayoutInflater) : (ViewGroup) -> Unit {

    override fun invoke(container: ViewGroup) {
        val view = inflater.inflate(R.layout.trivia_answer_text_view, container, false)
        container.addView(view)
        TriviaAnswerTextViewBinding.bind(view).root.id = View.generateViewId()
    }
}
