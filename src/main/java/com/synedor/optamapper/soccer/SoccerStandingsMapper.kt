/*
 * Converts an F3 feed's standings rows into SoccerStandingsEntity objects, skipping null rows and
 * deriving each team's movement from its position at the start of the day.
 */
package com.synedor.optamapper.soccer

import com.galvimex.domainmodels.soccer.SoccerTeamEntity
import com.galvimex.domainmodels.soccer.standing.SoccerStandingsEntity
import com.galvimex.domainmodels.soccer.standing.StandingsEvolutionEntity
import com.galvimex.models.opta.f3.F3SoccerFeed
import com.galvimex.models.opta.f3.F3Standing

class SoccerStandingsMapper {

    fun mapStandings(f3SoccerFeed: F3SoccerFeed): List<SoccerStandingsEntity> {
        return f3SoccerFeed.standings.mapNotNull { mapStandingsItem(it) }
    }

    fun mapStandingsItem(standing: F3Standing?): SoccerStandingsEntity? {
        if (standing == null) return null

        // No games played or a negative start position makes the movement UNKNOWN.
        val evolution = if (standing.played == 0 || standing.startDayPosition < 0) {
            StandingsEvolutionEntity.UNKNOWN
        } else {
            // A start position lower than the current one maps to DOWN: start 2, now 4 gives
            // compare -1; start 5, now 3 gives 1, which maps to UP.
            when (Integer.compare(standing.startDayPosition, standing.position)) {
                -1 -> StandingsEvolutionEntity.DOWN
                0 -> StandingsEvolutionEntity.SAME
                1 -> StandingsEvolutionEntity.UP
                else -> StandingsEvolutionEntity.UNKNOWN
            }
        }

        return SoccerStandingsEntity(standing.position,
                SoccerTeamEntity(standing.teamId ?: "",
                        null,
                        standing.teamName,
                        null,
                        null),
                standing.played,
                standing.points,
                standing.won,
                standing.drawn,
                standing.lost,
                standing.`for`,
                standing.against,
                null,
                evolution,
                standing.roundId)
    }
}
