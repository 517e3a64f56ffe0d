/*
 * Returns the string as a SpannableString with one underline span covering its full length.
 */
package com.galvimex.coreui.utils

import android.text.SpannableString
import android.text.style.UnderlineSpan

fun String.underline(): CharSequence {
    val spanStr = SpannableString(this)
    spanStr.setSpan(UnderlineSpan(), 0, spanStr.length, 0)
    return spanStr
}
