/*
 * Origin screen for trackMatchCenter, each value carrying a capitalized label string.
 */
package com.cylario.core.analytics

enum class MatchCenterSource(val source: String) {
    MATCHDAY("Matchday"),
    HOME("Home"),
    CALENDAR("Calendar")
}
