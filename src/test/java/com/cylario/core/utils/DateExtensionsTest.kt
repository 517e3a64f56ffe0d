/*
 * Checks the format and parse extensions with a fixed day-month-year pattern. Epoch seconds become
 * text in the default time zone. Missing, zero or negative input gives null. Text that does not
 * match the pattern also gives null instead of throwing.
 */
package com.cylario.core.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.TimeZone

class DateExtensionsTest {

    private val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")

    @Test
    fun epochSecondsAreFormattedInTheSystemZone() {
        val zone = TimeZone.getDefault()
        // The expected text holds only for UTC, so the default zone is pinned here and restored in
        // finally so later tests get the machine's zone back.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            assertEquals("14/11/2023 22:13", 1_700_000_000L.format(formatter))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun missingZeroOrNegativeTimeGivesNull() {
        assertNull((null as Long?).format(formatter))
        assertNull(0L.format(formatter))
        assertNull((-5L).format(formatter))
        assertNull((null as LocalDateTime?).format(formatter))
    }

    @Test
    fun parseReadsTextAndGivesNullWhenItCannot() {
        assertEquals(LocalDateTime.of(2024, 5, 1, 20, 45), "01/05/2024 20:45".parse(formatter))
        assertNull("2024-05-01".parse(formatter))
        assertNull((null as String?).parse(formatter))
    }
}
