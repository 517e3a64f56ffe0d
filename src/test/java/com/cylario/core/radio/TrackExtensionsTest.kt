/*
 * Checks that a radio track keeps its match details in its extraParams map: setters add or remove
 * entries and getters read them back. The details stay outside equality and copy. track() builds a
 * fresh track for each test, so no extras leak between tests.
 */
package com.cylario.core.radio

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TrackExtensionsTest {

    private fun track() = TrackEntity(1L, "https://radio.example/live", "Live", "Match")

    @Test
    fun matchDetailsAreStoredInTheExtraParams() {
        val track = track()
        track.setMatchId("g1")
        track.setCompetitionId("21")
        track.setSeasonId("2024")
        track.setMatchTitle("Home vs Away")
        track.setMatchDate("20240501")
        assertEquals("g1", track.getMatchId())
        assertEquals("21", track.getCompetitionId())
        assertEquals("2024", track.getSeasonId())
        assertEquals("Home vs Away", track.getMatchTitle())
        assertEquals("20240501", track.getMatchDate())
        // Five setters leave exactly five entries, one per detail.
        assertEquals(5, track.extraParams.size)
    }

    @Test
    fun settingNullRemovesTheEntry() {
        val track = track()
        track.setMatchId("g1")
        // Setting null removes the "match_id" key instead of storing a null value.
        track.setMatchId(null)
        assertNull(track.getMatchId())
        assertFalse(track.extraParams.containsKey("match_id"))
    }

    @Test
    fun extrasAreNotPartOfEqualityOrCopy() {
        val track = track().apply { setMatchId("g1") }
        // A track with a match id still equals a fresh one, and its copy has no match id.
        assertTrue(track == track())
        assertNull(track.copy().getMatchId())
    }
}
