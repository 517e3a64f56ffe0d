/*
 * Enumerates the five states a match status can take.
 */
package com.cylario.core.repositories.squad

enum class MatchStatus {
    PRE_MATCH,
    FINISHED,
    LIVE,
    POSTPONED,
    ABANDONED
}
