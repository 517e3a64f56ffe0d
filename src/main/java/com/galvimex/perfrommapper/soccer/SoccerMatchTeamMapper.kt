/*
 * Converts a feed team to a domain team: null input gives null, a missing id becomes empty, and
 * the logo stays null.
 */
package com.galvimex.perfrommapper.soccer

import com.galvimex.domainmodels.soccer.SoccerTeamEntity
import com.galvimex.perform.soccer.MatchInfo

class SoccerMatchTeamMapper {
	fun mapSoccerTeam(team: MatchInfo.Team?): SoccerTeamEntity? {
		team ?: return null
		return SoccerTeamEntity(teamId = team.id ?: "", logoImageUrl = null, name = team.name, shortName = team.shortName, abbreviation = team.code)
	}
}
