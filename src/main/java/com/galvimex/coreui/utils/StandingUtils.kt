/*
 * Decides when a standings table gets Ucl bands and supplies their header cells and row colours by
 * zero-based position, with bands at 0–7, 8–23 and 24 onward.
 */
package com.galvimex.coreui.utils

import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.R

object StandingUtils {

    /**
     * Needs competition id "5" and more than 8 teams in the group; exactly 8 teams gives false.
     */
    fun isUcl(competitionId: String?, groupSize: Int) = (competitionId == "5") && (groupSize > 8)

    /**
     * Headers sit above positions 0, 8 and 24, where getUclIndicator changes colour; other
     * positions and non-Ucl tables get null.
     */
    fun getUclHeaderCell(isUcl: Boolean, position: Int): Cell<*>? = if (!isUcl) null else when (position) {
        0 -> StandingsUclHeaderCell(StandingsUclHeaderUI(R.string.standings_ucl_qualifying, R.color.standings_ucl_qualifying))
        8 -> StandingsUclHeaderCell(StandingsUclHeaderUI(R.string.standings_ucl_play_off, R.color.standings_ucl_play_off))
        24 -> StandingsUclHeaderCell(StandingsUclHeaderUI(R.string.standings_ucl_disqualified, R.color.standings_ucl_disqualified))
        else -> null
    }

    /**
     * E.g. position 10 falls in 8..23 and gets the play-off colour; any position past 23, or a
     * negative one, gets the disqualified colour.
     */
    fun getUclIndicator(isUcl: Boolean, teamPosition: Int) = if (isUcl) when (teamPosition) {
        in 0..7 -> R.color.standings_ucl_qualifying
        in 8..23 -> R.color.standings_ucl_play_off
        else -> R.color.standings_ucl_disqualified
    } else null

}
