package com.cylario.data.features.squad.matchcenter

import com.cylario.core.SquadType
import com.cylario.core.repositories.squad.matchcenter.MatchCenterRepository
import com.cylario.core.repositories.squad.matchcenter.MatchCenterTab
import com.cylario.core.repositories.squad.matchcenter.MatchCenterTab.Type

/**
 * The match centre tabs, in display order. The men's and women's matches come from the Opta feeds,
 * which carry live commentary, lineups and statistics; the youth data source has fixtures and
 * standings only, so those tabs are left out for the youth squad.
 */
class MatchCenterRepositoryImpl : MatchCenterRepository {

    override fun getPages(squadType: SquadType): List<MatchCenterTab> = when (squadType) {
        // Every tab in Type's declaration order, so reordering Type reorders the tabs, and a new
        // Type appears for both squads.
        SquadType.MEN, SquadType.WOMEN -> Type.entries
        // This list is written by hand, so a new Type does not appear here unless added.
        SquadType.YOUTH -> listOf(Type.MATCH_INFO, Type.NEWS, Type.VIDEOS, Type.RESULTS, Type.STANDINGS)
    }.map { MatchCenterTab(it) }
}
