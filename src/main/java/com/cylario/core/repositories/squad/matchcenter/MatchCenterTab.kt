/*
 * Wraps a single tab Type, and the nested enum lists the nine kinds a MatchCenterTab can hold.
 */
package com.cylario.core.repositories.squad.matchcenter

data class MatchCenterTab(
    val type: Type
) {
    enum class Type {
        LIVE_FEED,
        HIGHLIGHTS,
        LINEUPS,
        STATISTICS,
        MATCH_INFO,
        NEWS,
        VIDEOS,
        RESULTS,
        STANDINGS
    }
}
