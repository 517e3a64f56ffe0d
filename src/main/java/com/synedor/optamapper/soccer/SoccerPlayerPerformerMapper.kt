/*
 * Turns an F15 feed's players into SoccerPlayerPerformerEntity objects, building each player's
 * team through the injected SoccerMatchTeamMapper and dropping players with no team.
 */
package com.synedor.optamapper.soccer

import com.galvimex.domainmodels.soccer.performer.SoccerPlayerEntity
import com.galvimex.domainmodels.soccer.performer.SoccerPlayerPerformerEntity
import com.galvimex.models.opta.f15.F15SoccerFeed
import com.galvimex.models.opta.f15.PlayerOpta
import com.galvimex.utils.SportsUtils

class SoccerPlayerPerformerMapper(private val teamMapper: SoccerMatchTeamMapper) {

    fun mapResponse(response: F15SoccerFeed): List<SoccerPlayerPerformerEntity> {
        return response.players.mapNotNull { mapPerformer(it) }
    }

    fun mapPerformer(player: PlayerOpta): SoccerPlayerPerformerEntity? {
        // Players without a team yield null, which mapResponse removes via mapNotNull.
        val team = player.team ?: return null

        val yellowCards = player.getStatInt("total yellow card")
        val redCards = player.getStatInt("total red card")
        // Passed as the last constructor argument, e.g. 2 yellow and 1 red give 3.
        val cards = yellowCards + redCards
        return SoccerPlayerPerformerEntity(
                SportsUtils.extractId(player.id) ?: "",
                SoccerPlayerEntity(
                        SportsUtils.extractId(player.id) ?: "",
                        player.getStat("first name"),
                        player.getStat("last name"),
                        player.name,
                        teamMapper.mapSoccerTeam(team)
                ),
                player.getStatInt("total goals"),
                player.getStatInt("total assists"),
                yellowCards,
                redCards,
                null,
                cards)
    }
}
