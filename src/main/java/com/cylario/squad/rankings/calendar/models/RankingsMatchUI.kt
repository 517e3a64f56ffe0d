/*
 * Wraps a MatchUi and forwards all of its members to it by delegation, adding two button flags
 * from the match item and three click callbacks that do nothing until a caller assigns them.
 */
package com.cylario.squad.rankings.calendar.models

import com.cylario.core.repositories.squad.MatchItemWithTicketsInfo
import com.cylario.squad.matchcenter.flow.models.MatchUi

data class RankingsMatchUI(
    private val matchUi: MatchUi,
    val match: MatchItemWithTicketsInfo
) : MatchUi by matchUi {

    /**
     * Both flags are read once at construction, so later changes to the match item are not
     * reflected.
     */
    val hasTicketsButton = match.hasTickets

    val hasMatchReportButton = match.hasMatchReportButton

    /**
     * Listeners are not constructor properties, so equals and copy leave them out.
     */
    var ticketsClickListener: () -> Unit = {}

    var matchReportClickListener: () -> Unit = {}

    var matchCenterClickListener: () -> Unit = {}

    fun onTicketsButtonClick() {
        ticketsClickListener()
    }

    fun onMatchReportButtonClick() {
        matchReportClickListener()
    }

    fun onMatchCenterButtonClick() {
        matchCenterClickListener()
    }

}
