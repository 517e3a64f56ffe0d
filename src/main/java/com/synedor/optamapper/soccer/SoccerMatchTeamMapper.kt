/*
 * Maps the team data from three Opta sources (a Team, a MatchPreview side, an F15Team) to
 * SoccerTeamEntity, defaulting a missing team id to "" where the source allows it.
 */
package com.synedor.optamapper.soccer

import com.galvimex.domainmodels.soccer.SoccerTeamEntity
import com.galvimex.models.opta.Team
import com.galvimex.models.opta.f15.F15Team
import com.galvimex.models.opta.f2.MatchPreview

class SoccerMatchTeamMapper {

    fun mapSoccerTeam(team: Team?): SoccerTeamEntity? {
        return team?.let {
            SoccerTeamEntity(
                teamId = it.teamId ?: "",
                name = it.name
            )
        }
    }

    /**
     * Returns null only for a null preview. The chosen side's id and name are passed through
     * unchanged.
     */
    fun mapSoccerTeam(match: MatchPreview?, isHome: Boolean): SoccerTeamEntity? {
        return match?.let {
            SoccerTeamEntity(
                teamId = if (isHome) it.homeTeamId else it.awayTeamId,
                name = if (isHome) it.homeTeamName else it.awayTeamName
            )
        }
    }

    fun mapSoccerTeam(team: F15Team): SoccerTeamEntity {
        return SoccerTeamEntity(
            teamId = team.teamId ?: "",
            name = team.name
        )
    }
}
