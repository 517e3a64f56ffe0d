/*
 * Assembles the match-centre model from a match and both teams' standings. MatchUiMapper supplies
 * the shared match fields and MatchCenterStandingsMapper maps each standing.
 */
package com.cylario.squad.matchcenter.flow.mapper

import com.cylario.core.repositories.squad.MatchItem
import com.cylario.squad.matchcenter.flow.models.ActiveMatchUi
import com.cylario.squad.matchcenter.flow.models.MatchUi
import com.galvimex.domainmodels.soccer.standing.SoccerStandingsEntity

class MatchCenterUiMapper(private val standingsMapper: MatchCenterStandingsMapper,
                          private val matchUiMapper: MatchUiMapper) {

    fun mapFrom(
        match: MatchItem,
        homeStanding: SoccerStandingsEntity?,
        awayStanding: SoccerStandingsEntity?
    ): ActiveMatchUi {
        // Standings are left out only when isPlayoff is true; a null isPlayoff counts as not a
        // playoff. Passing a null custom status lets date and status come from the match itself.
        return ActiveMatchUi(
            matchUiMapper.mapFrom(match, null) as MatchUi,
            match,
            if (match.isPlayoff != true) standingsMapper.mapStandings(homeStanding) else null,
            if (match.isPlayoff != true) standingsMapper.mapStandings(awayStanding) else null
        )
    }
}
