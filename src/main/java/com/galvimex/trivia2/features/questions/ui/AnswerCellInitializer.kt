/*
 * Binds one inflated text-with-image answer cell. It wraps the view in its binding, has the
 * container fill it from the answer at the same index, and appends the binding with its overlay
 * settings to the shared list.
 */
package com.galvimex.trivia2.features.questions.ui

import android.view.View
import com.galvimex.trivia2.databinding.TriviaAnswerImageTextBinding
import com.galvimex.trivia2.features.questions.ui.utils.AnswerOverlayUtils
import com.galvimex.trivia2.shared.features.questions.domain.entity.QuestionAnswers
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaTextWithImageAnswerEntity

internal class AnswerCellInitializer(
    val container: AnswerView,
    val question: QuestionAnswers.TextWithImageListAnswers,
    val onAnswerClicked: (TriviaTextWithImageAnswerEntity) -> Unit,
    val bindings: MutableList<Pair<TriviaAnswerImageTextBinding, AnswerOverlayUtils.OverlayParams>>
) : (Int, View) -> Unit {
    override fun invoke(index: Int, view: View) {
        val binding = TriviaAnswerImageTextBinding.bind(view)
        // The index must be within question.answers, or the list lookup throws.
        val overlayParams = container.bindAnswer(binding, question.answers[index], onAnswerClicked)
        // Entries are appended in call order, so the list follows child order only when callers go
        // through ascending indexes, as AnswerView.bind does.
        bindings += binding to overlayParams
    }
}
