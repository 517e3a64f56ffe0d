/*
 * Sends log calls to the TriviaLogger held by Koin, either through a top-level function or through
 * an object wrapper with the same parameters.
 */
package com.galvimex.trivia2.base.core.logger

import com.galvimex.trivia2.base.core.di.KoinHolder
import com.galvimex.trivia2.shared.base.TriviaLogger

fun log(
    tag: Any,
    message: Any? = null,
    source: Any? = null,
    data: Any? = null,
    e: Throwable? = null
) {
    // The logger is looked up from the root Koin scope on every call, so logging before the Koin
    // application is started fails.
    KoinHolder.koinApplication.koin.get<TriviaLogger>()
        .printLog(tag, message, source, data, e)
}

/**
 * Object form of [log] for callers that name the exception.
 */
object Logger {
    /**
     * Only renames exception to the function's e; the fully qualified name keeps this method from
     * calling itself.
     */
    fun log(tag: Any, message: Any? = null, source: Any? = null, data: Any? = null, exception: Throwable? = null) =
        com.galvimex.trivia2.base.core.logger.log(tag, message, source, data, exception)
}
