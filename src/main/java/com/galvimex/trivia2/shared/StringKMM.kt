/*
 * Serializable base for text whose final string needs an Android Context.
 */
package com.galvimex.trivia2.shared

import android.content.Context
import java.io.Serializable

abstract class StringKMM : Serializable {

    abstract fun getString(context: Context): String

    companion object
}
