/*
 * Describes one action button: a unique id, its text, the ButtonColors style it is drawn with, and
 * a click action whose type the caller picks. ButtonColors pairs each style with its cell layout
 * and its border, background and ripple colour resources.
 */
package com.galvimex.trivia2.base.commonui.entity

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import com.galvimex.trivia2.R
import com.galvimex.trivia2.shared.StringKMM

/**
 * A button row: its text, its look (layout and colours) and the action run on click.
 */
data class ActionWithColors<T>(
    val uniqueId: String,
    val text: StringKMM,
    val buttonType: ButtonColors,
    val onClick: T,
) {
    /**
     * Returns the same value as buttonType under a second name.
     */
    val colors: ButtonColors
        get() = buttonType

    /**
     * The layout id is private and is read through layoutId().
     */
    enum class ButtonColors(
        @LayoutRes private val layout: Int,
        @ColorRes val borderColorId: Int,
        @ColorRes val backgroundColorId: Int,
        @ColorRes val rippleColorId: Int,
    ) {
        DEFAULT(
            R.layout.trivia_button_default_cell,
            R.color.trivia_primary,
            R.color.trivia_quiz_category_cell_background,
            R.color.trivia_quiz_category_cell_background_border
        ),
        BIG(
            R.layout.trivia_button_big_cell,
            R.color.trivia_primary,
            R.color.trivia_primary,
            R.color.trivia_quiz_category_cell_background_border
        ),
        /**
         * BIG and POPUP use the same colours and differ only in layout.
         */
        POPUP(
            R.layout.trivia_button_popup_cell,
            R.color.trivia_primary,
            R.color.trivia_primary,
            R.color.trivia_quiz_category_cell_background_border
        );

        fun layoutId(): Int = layout
    }
}
