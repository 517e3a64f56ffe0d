/*
 * Logs error and debug messages tagged with the receiver's simple class name.
 */
package com.cylario.core.utils

import android.util.Log

fun Any.logE(message: String, e: Throwable? = null) {
    Log.e(javaClass.simpleName, message, e)
}

fun Any.logD(message: String) {
    Log.d(javaClass.simpleName, message)
}
