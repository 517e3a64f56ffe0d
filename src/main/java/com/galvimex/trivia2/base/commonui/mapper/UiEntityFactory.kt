/*
 * Wraps an id, a text, a button color type and a payload of any type into an ActionWithColors,
 * passing each argument straight through.
 */
package com.galvimex.trivia2.base.commonui.mapper

import com.galvimex.trivia2.base.commonui.entity.ActionWithColors
import com.galvimex.trivia2.shared.StringKMM

class UiEntityFactory {

    fun <T> createEntity(uniqueId: String, text: StringKMM, type: ActionWithColors.ButtonColors, value: T): ActionWithColors<T> {
        return ActionWithColors(uniqueId, text, type, value)
    }
}
