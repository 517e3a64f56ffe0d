/*
 * Derives a MatchStatus from an Opta F26 result by checking its period string first and its match
 * status string second.
 */
package com.cylario.data.features.squad.mappers

import com.cylario.core.repositories.squad.MatchStatus
import com.galvimex.models.opta.f26.F26Result

class F26MatchStatusMapper {

    fun mapStatus(result: F26Result): MatchStatus {
        // A "PreMatch" period wins over any matchStatus value.
        if (result.period == "PreMatch") {
            return MatchStatus.PRE_MATCH
        }

        // Strings match exactly; both half-time spellings count as live, and any unlisted value
        // falls back to PRE_MATCH.
        return when (result.matchStatus) {
            "FULL" -> MatchStatus.FINISHED
            "LIVE", "HALFTIME", "HALF-TIME" -> MatchStatus.LIVE
            "POSTPONED" -> MatchStatus.POSTPONED
            else -> MatchStatus.PRE_MATCH
        }
    }
}
