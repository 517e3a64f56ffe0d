/*
 * A literal piece of text returned unchanged, whatever Context is passed.
 */
package com.galvimex.trivia2.shared

import android.content.Context

data class SimpleTextStringKMM(val text: String) : StringKMM() {

    override fun getString(context: Context): String {
        return text
    }
}
