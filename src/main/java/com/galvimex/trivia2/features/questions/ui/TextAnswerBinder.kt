/*
 * Callback that binds question.answers[index] into an inflated text cell through
 * TextAnswerView.bindAnswer. It then appends the binding and its overlay params to the shared list
 * used by the layout step.
 */
package com.galvimex.trivia2.features.questions.ui

import android.view.View
import com.galvimex.trivia2.databinding.TriviaAnswerTextViewBinding
import com.galvimex.trivia2.features.questions.ui.utils.AnswerOverlayUtils
import com.galvimex.trivia2.shared.features.questions.domain.entity.QuestionAnswers
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaTextAnswerEntity

internal class TextAnswerBinder(
    private val answerView: TextAnswerView,
    private val question: QuestionAnswers.TextListAnswers,
    private val onClicked: (TriviaTextAnswerEntity) -> Unit,
    private val boundCells: MutableList<Pair<TriviaAnswerTextViewBinding, AnswerOverlayUtils.OverlayParams>>
) : (Int, View) -> Unit {

    override fun invoke(index: Int, view: View) {
        val binding = TriviaAnswerTextViewBinding.bind(view)
        // index has to be below the answer count; TextAnswerView.bind keeps the child count equal
        // to that count.
        val params = answerView.bindAnswer(binding, question.answers[index], onClicked)
        boundCells += binding to params
    }
}
