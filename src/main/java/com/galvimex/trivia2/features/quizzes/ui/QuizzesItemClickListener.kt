/*
 * Same adapter shape as QuizzesItemClickHandler, written with function-type syntax; the clicked
 * item is ignored.
 */
package com.galvimex.trivia2.features.quizzes.ui

import com.originsdigital.compositeadapter.cell.ClickItem

class QuizzesItemClickListener(private val onClick: () -> Unit) : (ClickItem<*>) -> Unit {

    override fun invoke(item: ClickItem<*>) {
        onClick()
    }
}
