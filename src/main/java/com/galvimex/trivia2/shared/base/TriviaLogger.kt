/*
 * Debug logging switched on or off by a single flag. logDebug methods go to Android's Log.d, while
 * log and logError share printLog, which writes to standard output and prints stack traces. When
 * enabled is false, every method does nothing.
 */
package com.galvimex.trivia2.shared.base

import android.util.Log

class TriviaLogger(val enabled: Boolean) {

    fun logDebug(tag: Any, message: String) {
        if (enabled) {
            Log.d("$tag", message)
        }
    }

    fun logDebugException(tag: Any, message: String, exception: Exception) {
        if (enabled) {
            Log.d("$tag", "$message $exception")
        }
    }

    /**
     * Same output as logError, except the exception may be absent.
     */
    fun log(owner: Any, message: String, exception: Throwable? = null) {
        printLog(owner, message, null, null, exception)
    }

    fun logError(owner: Any, message: String, exception: Throwable) {
        printLog(owner, message, null, null, exception)
    }

    fun printLog(
        tag: Any,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        throwable: Throwable?,
    ) {
        if (enabled) {
            val log = buildString {
                append("TriviaLogger = ")
                // A String tag is used as is; any other object shows as class name and hash code,
                // e.g. "QuizViewModel(12345)".
                append(if (tag is String) tag else "${tag.javaClass.simpleName}(${tag.hashCode()})")
                append(" = ")
                // Null parts are skipped, e.g. tag "Quiz", message "failed", IOException("x")
                // gives "TriviaLogger = Quiz = failed = java.io.IOException: x".
                append(
                    listOfNotNull(
                        arg1,
                        arg2,
                        arg3,
                        throwable?.toString(),
                    )
                        .joinToString(separator = " = ")
                )
            }
            println(log)
            // The full stack trace follows the one-line summary, on standard error.
            throwable?.printStackTrace()
        }
    }
}
