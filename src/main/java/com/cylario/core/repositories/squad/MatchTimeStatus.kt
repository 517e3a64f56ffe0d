package com.cylario.core.repositories.squad

/**
 * Finer clock state than the match status, adding halftime and shootout phases.
 */
enum class MatchTimeStatus {
    // Unknown status
    UNKNOWN,
    // Live match
    LIVE,
    // The game is finished
    FINISHED,
    // Penalty shootout
    SHOOTOUT,
    // The game is in halftime status
    HALFTIME,
    // The game is in the fixture status
    FIXTURE
}
