/*
 * Builds an American football team entity from a match-info team. A null team gives null, a
 * missing id becomes an empty string, and the second argument is always null.
 */
package com.galvimex.perfrommapper.amfoot

import com.galvimex.domainmodels.amfoot.AmFootTeamEntity
import com.galvimex.perform.soccer.MatchInfo

class AmFootTeamMapper {

    fun mapTeam(team: MatchInfo.Team?) = team?.run {
        AmFootTeamEntity(
                id ?: "",
                null,
                name,
                shortName,
                code
        )
    }
}
