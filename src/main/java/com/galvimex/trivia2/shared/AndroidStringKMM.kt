/*
 * Wraps an Android string resource ID and its format arguments, resolved against a Context.
 */
package com.galvimex.trivia2.shared

import android.content.Context

data class AndroidStringKMM(
    val textResId: Int,
    val args: List<String>,
) : StringKMM() {

    override fun getString(context: Context): String {
        return context.getString(textResId, *args.toTypedArray())
    }
}
