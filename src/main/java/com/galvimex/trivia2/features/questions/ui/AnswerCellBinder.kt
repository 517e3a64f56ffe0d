/*
 * Binds one image answer into one already inflated cell view per call. ImageAnswerView.bind calls
 * it once for each grid index.
 */
package com.galvimex.trivia2.features.questions.ui

import android.view.View
import com.galvimex.trivia2.databinding.TriviaAnswerImageViewBinding
import com.galvimex.trivia2.features.questions.ui.utils.AnswerOverlayUtils
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaImageAnswerEntity

internal class AnswerCellBinder(
    private val imageView: ImageAnswerView,
    private val answers: List<TriviaImageAnswerEntity>,
    private val onClicked: (TriviaImageAnswerEntity) -> Unit,
    private val boundCells: MutableList<Pair<TriviaAnswerImageViewBinding, AnswerOverlayUtils.OverlayParams>>
) : (Int, View) -> Unit {

    override fun invoke(index: Int, view: View) {
        val binding = TriviaAnswerImageViewBinding.bind(view)
        val params = imageView.bindAnswer(binding, answers[index], onClicked)
        // Entries are appended in call order, so the caller's list lines up with the indices it
        // passed.
        boundCells += binding to params
    }
}
