/*
 * Builds a baseball team entity from a match-info team. A null team gives null, and a missing id
 * becomes an empty string.
 */
package com.galvimex.perfrommapper.baseball

import com.galvimex.domainmodels.baseball.BaseballTeamEntity
import com.galvimex.perform.soccer.MatchInfo

class BaseballTeamMapper {

    fun mapTeam(team: MatchInfo.Team?) = team?.run {
        BaseballTeamEntity(
            id ?: "",
            null,
            name,
            shortName,
            code
        )
    }
}
