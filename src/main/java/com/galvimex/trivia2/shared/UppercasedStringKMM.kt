/*
 * Decorates another StringKMM, upper-casing its resolved text on every call.
 */
package com.galvimex.trivia2.shared

import android.content.Context

data class UppercasedStringKMM(val text: StringKMM) : StringKMM() {

    override fun getString(context: Context): String {
        return text.getString(context).uppercase()
    }
}
