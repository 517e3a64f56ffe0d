/*
 * Gives a category cell's root view its background once, built from a border colour list and a
 * fill colour list, each pairing a normal and a selected colour, plus the primary colour.
 */
package com.galvimex.trivia2.features.quizzes.ui.cell

import com.galvimex.trivia2.R
import com.galvimex.trivia2.databinding.TwoTextBinding
import com.galvimex.trivia2.utils.Theme

/**
 * As a function object, it can be passed directly as the block for a binding call.
 */
object CellStyler : (TwoTextBinding) -> Unit {
    override fun invoke(binding: TwoTextBinding) = with(binding) {
        root.background = Theme.background(
            root.context,
            Theme.colorStateList(
                root.context,
                R.color.trivia_quiz_category_cell_background_border,
                R.color.trivia_quiz_category_cell_background_selected_border
            ),
            Theme.colorStateList(
                root.context,
                R.color.trivia_quiz_category_cell_background,
                R.color.trivia_quiz_category_cell_background_selected
            ),
            R.color.trivia_primary
        )
    }
}
