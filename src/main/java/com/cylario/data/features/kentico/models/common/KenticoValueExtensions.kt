package com.cylario.data.features.kentico.models.common

import com.cylario.data.util.tryOrNull
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Reads a Kentico date element ("2024-01-31T18:30:00Z") as a date-time in UTC; null when the
 * value is missing or not a date.
 */
fun KenticoSimpleValueModel?.toDate(): LocalDateTime? {
    // A missing element or a null value gives null before any parsing is tried.
    val text = this?.value ?: return null
    // The zone or offset is parsed but dropped, not applied: "2024-01-31T18:30:00Z" gives 18:30.
    // Any text that fails to parse gives null.
    return tryOrNull { LocalDateTime.parse(text, DateTimeFormatter.ISO_DATE_TIME) }
}

/**
 * The element's text, or "" when it is missing.
 */
fun toStringValue(model: KenticoSimpleValueModel?): String = model?.value ?: ""

/**
 * The codename of the first chosen option, or "" when nothing is chosen.
 */
fun toStringValue(model: KenticoValuesArrayModel?): String = model?.value?.firstOrNull()?.codename ?: ""
