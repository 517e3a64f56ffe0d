/*
 * Checks Optional: a non-null value is present and get returns it, while of(null) and empty are
 * both absent and get then gives null rather than throwing.
 */
package com.cylario.core.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class OptionalTest {

    @Test
    fun valueIsPresentAndReturned() {
        val optional = Optional.of("match")
        assertTrue(optional.isPresent)
        assertEquals("match", optional.get())
    }

    @Test
    fun nullOrEmptyIsAbsentAndGivesNull() {
        assertFalse(Optional.of<String>(null).isPresent)
        assertFalse(Optional.empty<String>().isPresent)
        assertNull(Optional.empty<String>().get())
    }
}
