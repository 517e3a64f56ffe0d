/*
 * Turns an F9 match data feed into a live match detail entity covering score, lineups, goals,
 * cards, substitutions and team statistics. mapMatchDetails drives the work: scores come from
 * MatchCommonMapper with no F26 result, and lineups come from each team's player list. Events come
 * from both teams' lists merged home first, and stats come from named team stat entries. The
 * player, goal, card and substitution mappers are public and can also be called on single items.
 * The class holds no state besides the injected common mapper, so calls need no ordering.
 */
package com.synedor.optamapper.soccer

import com.galvimex.domainmodels.soccer.details.PlayerPosition
import com.galvimex.domainmodels.soccer.details.SoccerMatchLineupEntity
import com.galvimex.domainmodels.soccer.details.SoccerMatchLiveDataEntity
import com.galvimex.domainmodels.soccer.details.SoccerMatchPlayerEntity
import com.galvimex.domainmodels.soccer.details.SoccerMatchStatsEntity
import com.galvimex.domainmodels.soccer.details.SoccerMatchStatsFloatValueEntity
import com.galvimex.domainmodels.soccer.details.SoccerMatchStatsIntValueEntity
import com.galvimex.domainmodels.soccer.details.SoccerMatchTeamLineupEntity
import com.galvimex.domainmodels.soccer.details.event.CardType
import com.galvimex.domainmodels.soccer.details.event.SoccerEventCardEntity
import com.galvimex.domainmodels.soccer.details.event.SoccerEventGoalEntity
import com.galvimex.domainmodels.soccer.details.event.SoccerEventPeriod
import com.galvimex.domainmodels.soccer.details.event.SoccerEventSubstituteEntity
import com.galvimex.domainmodels.soccer.details.event.SoccerEventTimeEntity
import com.galvimex.models.opta.f9.Booking
import com.galvimex.models.opta.f9.F9Goal
import com.galvimex.models.opta.f9.F9MatchData
import com.galvimex.models.opta.f9.F9Substitution
import com.galvimex.models.opta.f9.F9TeamData
import com.galvimex.models.opta.f9.MatchPlayer
import com.galvimex.models.sport.Substitution

class SoccerMatchDetailMapper(private val matchCommonMapper: MatchCommonMapper) {

    /**
     * Goal and own-goal counts are the sizes of the player's goal lists, with a missing list
     * counted as 0. The other tallies are read from the player by stat name.
     */
    fun mapPlayer(player: MatchPlayer): SoccerMatchPlayerEntity {
        return SoccerMatchPlayerEntity(
                id = player.id ?: "",
                shirtNumber = player.shirtNumber,
                firstName = player.firstName,
                lastName = player.lastName,
                fullName = player.fullName,
                knownName = player.knowName,
                formationPlace = player.formationPlace,
                position = mapPlayerPosition(player.position),
                goalCount = player.goals?.size ?: 0,
                ownGoalCount = player.ownGoals?.size ?: 0,
                assists = player.getStatInt("goal_assist"),
                minsPlayed = player.getStatInt("mins_played"),
                redCards = player.getStatInt("total_red_card"),
                yellowCards = player.getStatInt("total_yel_card")
        )
    }

    private fun mapPlayerPosition(position: String?): PlayerPosition {
        // The position is lowercased first, so "Goalkeeper" and "GOALKEEPER" both match. "striker"
        // is the only label mapped to FORWARD, and null or unlisted labels give UNKNOWN.
        return when (position?.toLowerCase()) {
            "goalkeeper" -> PlayerPosition.GOALKEEPER
            "defender" -> PlayerPosition.DEFENDER
            "midfielder" -> PlayerPosition.MIDFIELDER
            "defensive midfielder" -> PlayerPosition.DEFENSIVE_MIDFIELDER
            "attacking midfielder" -> PlayerPosition.ATTACKING_MIDFIELDER
            "striker" -> PlayerPosition.FORWARD
            "substitute" -> PlayerPosition.SUBSTITUTE
            else -> PlayerPosition.UNKNOWN
        }
    }

    fun mapGoal(goal: F9Goal): SoccerEventGoalEntity {
        return SoccerEventGoalEntity(
                id = goal.eventId.toString(),
                scorerId = goal.playerId,
                eventTime = SoccerEventTimeEntity(
                        period = SoccerEventPeriod.UNKNOWN,
                        minutes = goal.time,
                        null,
                        null
                ),
                isOwn = goal.isOwn(),
                uid = goal.getuID()
        )
    }

    fun mapCard(card: Booking): SoccerEventCardEntity {
        // Checks run in order: a booking reported as yellow is YELLOW even if it is also flagged
        // second yellow. Anything matching neither check is treated as a straight red.
        val cardType = when {
            card.isYellow() -> CardType.YELLOW
            card.isSecondYellow() -> CardType.SECOND_YELLOW
            else -> CardType.STRAIGHT_RED
        }

        return SoccerEventCardEntity(
                id = card.eventId.toString(),
                playerId = card.playerId,
                uid = card.getuID(),
                eventTime = SoccerEventTimeEntity(
                        period = SoccerEventPeriod.UNKNOWN,
                        minutes = card.timeInt,
                        null,
                        null
                ),
                type = cardType,
                reason = null
        )
    }

    fun mapSubstitute(event: Substitution): SoccerEventSubstituteEntity {
        // The as? cast yields null for substitutions that are not F9Substitution. Every other
        // field still comes from the base type, and only uid is then left null.
        return (event as? F9Substitution).let {
            SoccerEventSubstituteEntity(
                    id = event.eventId.toString(),
                    eventTime = SoccerEventTimeEntity(
                            period = SoccerEventPeriod.UNKNOWN,
                            minutes = event.time,
                            null,
                            null
                    ),
                    playerOnId = event.playerOnId,
                    playerOffId = event.playerOffId,
                    uid = it?.getuID()
            )
        }

    }

    fun mapMatchDetails(match: F9MatchData): SoccerMatchLiveDataEntity {
        // Passing null for the F26 result makes both scores come from the F9 match's own score
        // fields.
        val score = matchCommonMapper.mapMatchScore(match, null)
        val penaltyScore = matchCommonMapper.mapMatchPenaltyScore(match, null)
        val lineup = mapMatchLineup(match)
        // Lists are concatenated home then away, so each resulting list holds all home events
        // before any away events, with no sorting by time.
        val goals = (match.homeTeamData.goals + match.awayTeamData.goals).map { mapGoal(it) }
        val cards = (match.homeTeamData.bookings + match.awayTeamData.bookings).map { mapCard(it) }
        val substitutes = (match.homeTeamData.substitutions + match.awayTeamData.substitutions).map { mapSubstitute(it) }
        val stats = mapMatchStats(match)
        return SoccerMatchLiveDataEntity(
                score = score,
                null,
                penaltyScore = penaltyScore,
                lineup = lineup,
                goals = goals,
                cards = cards,
                substitutions = substitutes,
                matchStats = stats,
                null
        )
    }

    private fun mapMatchStats(match: F9MatchData): SoccerMatchStatsEntity {
        // Each stat is looked up per team by its feed key; possession is parsed as a float and the
        // rest as integers.
        val shotsOnGoal = getIntStatsValue(match, "ontarget_scoring_att")
        val possession = getFloatStatsValue(match, "possession_percentage")
        val fouls = getIntStatsValue(match, "fk_foul_lost")
        val offsides = getIntStatsValue(match, "total_offside")
        val corners = getIntStatsValue(match, "corner_taken")
        val yellowCards = getIntStatsValue(match, "total_yel_card")
        val redCards = getIntStatsValue(match, "total_red_card")
        return SoccerMatchStatsEntity(
                shotsOnGoal = shotsOnGoal,
                possession = possession,
                corners = corners,
                fouls = fouls,
                offsides = offsides,
                yellowCards = yellowCards,
                redCards = redCards
        )
    }

    private fun getFloatStatsValue(match: F9MatchData, statKey: String): SoccerMatchStatsFloatValueEntity {
        // A missing stat or a value that does not parse becomes 0 for that team, so absent data
        // and a real zero give the same result. For example, home "55.3" with away missing gives
        // 55.3 and 0.
        val homeTeamPossession = match.homeTeamData.getStatByName(statKey)?.value?.toFloatOrNull() ?: 0f
        val awayTeamPossession = match.awayTeamData.getStatByName(statKey)?.value?.toFloatOrNull() ?: 0f
        return SoccerMatchStatsFloatValueEntity(homeValue = homeTeamPossession, awayValue = awayTeamPossession)
    }

    private fun getIntStatsValue(match: F9MatchData, statKey: String): SoccerMatchStatsIntValueEntity {
        // Same fallback as the float version: "4" parses to 4, while a missing stat or text such
        // as "4.0" gives 0.
        val homeTeamOnGoal = match.homeTeamData.getStatByName(statKey)?.value?.toIntOrNull() ?: 0
        val awayTeamOnGoal = match.awayTeamData.getStatByName(statKey)?.value?.toIntOrNull() ?: 0
        return SoccerMatchStatsIntValueEntity(homeValue = homeTeamOnGoal, awayValue = awayTeamOnGoal)
    }

    fun mapMatchLineup(match: F9MatchData): SoccerMatchLineupEntity {
        val homeTeam = mapOptaLineupTeam(match.homeTeamData)
        val awayTeam = mapOptaLineupTeam(match.awayTeamData)
        return SoccerMatchLineupEntity(home = homeTeam, away = awayTeam)
    }

    private fun mapOptaLineupTeam(teamData: F9TeamData): SoccerMatchTeamLineupEntity {
        // Formation is null when the team has no formation_used stat.
        val formation = teamData.getStatByName("formation_used")?.value
        // The player list is filtered twice. A player for whom neither isStart nor isSubstitute
        // holds appears in neither list, and one for whom both hold appears in both.
        val startingLineup = teamData.players.filter { it.isStart() }.map { mapPlayer(it) }
        val substitutes = teamData.players.filter { it.isSubstitute() }.map { mapPlayer(it) }
        return SoccerMatchTeamLineupEntity(
                formation = formation,
                startingLineup = startingLineup,
                substitutes = substitutes
        )
    }
}
