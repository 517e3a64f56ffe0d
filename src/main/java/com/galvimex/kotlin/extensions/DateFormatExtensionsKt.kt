/*
 * Parses text with a DateFormat and catches every exception, returning a fallback value or null
 * instead of failing. This covers unparseable text as well as null text.
 */
@file:JvmName("DateFormatExtensionsKt")

package com.galvimex.kotlin.extensions

import java.text.DateFormat
import java.util.Date

/**
 * The default is evaluated on each call, so a failed parse yields the current time at that call.
 */
fun DateFormat.parseMillis(text: String?, defValue: Long = System.currentTimeMillis()): Long {
    return try {
        parse(text).time
    } catch (e: Exception) {
        defValue
    }
}

fun DateFormat.parseDate(text: String?, defValue: Date = Date()): Date {
    return try {
        parse(text)
    } catch (e: Exception) {
        defValue
    }
}

fun DateFormat.parseDateOrNull(text: String?): Date? {
    return try {
        parse(text)
    } catch (e: Exception) {
        null
    }
}
