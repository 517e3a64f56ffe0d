/*
 * Null-tolerant threeten helpers that format dates or epoch seconds and parse strings, giving null
 * instead of failing.
 */
package com.cylario.core.utils

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

fun LocalDateTime?.format(formatter: DateTimeFormatter): String? = this?.format(formatter)

/**
 * Only positive values count as epoch seconds in the device zone; null, 0 and negatives give null.
 */
fun Long?.format(formatter: DateTimeFormatter): String? = if (this != null && this > 0) {
    formatter.format(
        LocalDateTime.ofInstant(Instant.ofEpochSecond(this),
            ZoneId.systemDefault()
        ))
} else {
    null
}

fun String?.parse(parser: DateTimeFormatter): LocalDateTime? = try {
    LocalDateTime.parse(this, parser)
} catch (e: Exception) {
    null
}
