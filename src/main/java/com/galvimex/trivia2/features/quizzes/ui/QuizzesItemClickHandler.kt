/*
 * Adapts a no-argument callback into a ClickItem handler, ignoring which item was clicked.
 */
package com.galvimex.trivia2.features.quizzes.ui

import com.originsdigital.compositeadapter.cell.ClickItem

class QuizzesItemClickHandler(private val onClick: () -> Unit) : Function1<ClickItem<*>, Unit> {

    override fun invoke(item: ClickItem<*>) {
        onClick()
    }
}
