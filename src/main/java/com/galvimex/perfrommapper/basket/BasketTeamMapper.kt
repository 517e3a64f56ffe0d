/*
 * Builds a basketball team entity from either side's match-info team, returning null for a null
 * team, using an empty id when missing and leaving the image unset.
 */
package com.galvimex.perfrommapper.basket

import com.galvimex.domainmodels.basket.BasketTeamEntity
import com.galvimex.perform.soccer.MatchInfo

internal class BasketTeamMapper {

    fun mapTeam(team: MatchInfo.Team?): BasketTeamEntity? {
        val homeTeam = team ?: return null
        return BasketTeamEntity(
                id = homeTeam.id ?: "",
                imageUrl = null,
                name = homeTeam.name,
                shortName = homeTeam.shortName,
                code = homeTeam.code
        )
    }
}
