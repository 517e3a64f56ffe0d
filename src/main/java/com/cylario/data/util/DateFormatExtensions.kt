/*
 * Runs DateFormat.parse, which throws on null or unparseable text, inside tryOrNull.
 */
package com.cylario.data.util

import java.text.DateFormat
import java.util.Date

internal fun DateFormat.parseDateOrNull(text: String?): Date? {
    return tryOrNull { parse(text) }
}
