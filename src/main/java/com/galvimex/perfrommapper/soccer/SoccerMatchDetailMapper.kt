/*
 * Turns the live data of a feed match into the domain live-data entity. mapMatchDetails is the
 * entry point: it reads the scores, picks each team's line-up by contestant id, and hands goals,
 * cards, substitutions, line-ups, team stats and shoot-out kicks to the mappers below.
 * mapTeamLineup calls mapPlayer, which rescans the same LiveData's goals and cards for each
 * player's counts, so both receive that LiveData. Score and period translation goes to the
 * injected MatchCommonMapper, and the class holds no other state.
 */
package com.galvimex.perfrommapper.soccer

import com.galvimex.domainmodels.soccer.details.Outcome
import com.galvimex.domainmodels.soccer.details.PlayerPosition
import com.galvimex.domainmodels.soccer.details.SoccerMatchLineupEntity
import com.galvimex.domainmodels.soccer.details.SoccerMatchLiveDataEntity
import com.galvimex.domainmodels.soccer.details.SoccerMatchPenaltyShotEntity
import com.galvimex.domainmodels.soccer.details.SoccerMatchPlayerEntity
import com.galvimex.domainmodels.soccer.details.SoccerMatchStatsEntity
import com.galvimex.domainmodels.soccer.details.SoccerMatchStatsFloatValueEntity
import com.galvimex.domainmodels.soccer.details.SoccerMatchStatsIntValueEntity
import com.galvimex.domainmodels.soccer.details.SoccerMatchTeamLineupEntity
import com.galvimex.domainmodels.soccer.details.event.CardType
import com.galvimex.domainmodels.soccer.details.event.SoccerEventCardEntity
import com.galvimex.domainmodels.soccer.details.event.SoccerEventGoalEntity
import com.galvimex.domainmodels.soccer.details.event.SoccerEventSubstituteEntity
import com.galvimex.domainmodels.soccer.details.event.SoccerEventTimeEntity
import com.galvimex.perform.soccer.Card
import com.galvimex.perform.soccer.Goal
import com.galvimex.perform.soccer.GoalType
import com.galvimex.perform.soccer.LiveData
import com.galvimex.perform.soccer.Player
import com.galvimex.perform.soccer.Position
import com.galvimex.perform.soccer.SoccerMatch
import com.galvimex.perform.soccer.Substitute
import com.galvimex.perform.soccer.TeamLineUp
import com.galvimex.perfrommapper.common.MatchCommonMapper
import com.galvimex.perform.soccer.CardType as PerformCardType

/**
 * Maps the live data of a Stats Perform match (events, line-ups, team stats, shoot-out) to the
 * domain live data, the Perform counterpart of the Opta SoccerMatchDetailMapper.
 */
class SoccerMatchDetailMapper(private val commonMapper: MatchCommonMapper) {

    /**
     * Null when the match has no live data yet.
     */
    fun mapMatchDetails(match: SoccerMatch): SoccerMatchLiveDataEntity? {
        val liveData = match.liveData ?: return null
        val scores = liveData.matchDetails?.scores
        val homeId = match.matchInfo?.homeTeam?.id
        val awayId = match.matchInfo?.awayTeam?.id
        // Line-ups are matched to the teams by contestant id. When a team id is null, the first
        // line-up whose contestantId is also null matches, because == treats two nulls as equal.
        val homeLineUp = liveData.lineUps?.firstOrNull { it.contestantId == homeId }
        val awayLineUp = liveData.lineUps?.firstOrNull { it.contestantId == awayId }
        // The full score takes total and falls back to ft only when total is null. Substitutions
        // likewise prefer the list on liveData and use the one in matchDetails only when the first
        // is null, so an empty but present list wins.
        return SoccerMatchLiveDataEntity(
            score = commonMapper.mapMatchScore(scores?.total ?: scores?.ft),
            halfTimeScore = commonMapper.mapMatchScore(scores?.ht),
            penaltyScore = commonMapper.mapMatchScore(scores?.pen),
            lineup = if (homeLineUp != null && awayLineUp != null) {
                // Line-up and team stats both need the two line-ups. If either team's line-up is
                // missing, both lineup and matchStats are null rather than half filled.
                SoccerMatchLineupEntity(home = mapTeamLineup(homeLineUp, liveData), away = mapTeamLineup(awayLineUp, liveData))
            } else null,
            goals = liveData.goals.orEmpty().map { mapGoal(it) },
            cards = liveData.cards.orEmpty().map { mapCard(it) },
            substitutions = (liveData.substitute ?: liveData.matchDetails?.substitute).orEmpty().map { mapSubstitute(it) },
            matchStats = if (homeLineUp != null && awayLineUp != null) mapMatchStats(homeLineUp, awayLineUp) else null,
            penaltyShot = liveData.penaltyShot?.let { shots ->
                // Kicks are numbered per team in the order they were taken.
                val taken = mutableMapOf<String?, Int>()
                // map keeps the feed's order, and the numbering below depends on it: reordering
                // the shots changes each kick's number.
                shots.map {
                    // For example, kicks by teams A, B, A, B, A get the numbers 1, 1, 2, 2, 3.
                    // Kicks with no contestantId share one counter under the null key.
                    val number = (taken[it.contestantId] ?: 0) + 1
                    taken[it.contestantId] = number
                    // An outcome text that mapOutcome does not know leaves outcome null.
                    SoccerMatchPenaltyShotEntity(
                        teamId = it.contestantId,
                        outcome = mapOutcome(it.outcome),
                        playerId = it.playerId,
                        scorerName = it.playerName,
                        teamPenaltyNumber = number,
                        eventId = it.optaEventId
                    )
                }
            }
        )
    }

    /**
     * A null period is passed to mapPeriod as 0. A minute that is null or not a plain integer,
     * such as "45+2", becomes 0.
     */
    private fun eventTime(periodId: Int?, timeMin: String?) = SoccerEventTimeEntity(
        period = commonMapper.mapPeriod(periodId ?: 0),
        minutes = timeMin?.toIntOrNull() ?: 0
    )

    /**
     * A goal with no event id gets an empty id. Only GoalType.OWN_GOAL marks a goal as own; every
     * other type counts as a normal goal.
     */
    fun mapGoal(goal: Goal) = SoccerEventGoalEntity(
        id = goal.optaEventId ?: "",
        scorerId = goal.scorerId,
        eventTime = eventTime(goal.periodId, goal.timeMin),
        isOwn = goal.type == GoalType.OWN_GOAL,
        teamId = goal.contestantId,
        scorerName = goal.scorerName
    )

    /**
     * A card with no event id also gets an empty id.
     */
    fun mapCard(card: Card) = SoccerEventCardEntity(
        id = card.optaEventId ?: "",
        playerId = card.playerId,
        teamId = card.contestantId,
        eventTime = eventTime(card.periodId, card.timeMin),
        type = when (card.type) {
            // Every type other than YELLOW and SECOND_YELLOW, RED included, falls to STRAIGHT_RED.
            PerformCardType.YELLOW -> CardType.YELLOW
            PerformCardType.SECOND_YELLOW -> CardType.SECOND_YELLOW
            else -> CardType.STRAIGHT_RED
        }
    )

    /**
     * The id is built from both player ids, e.g. "p7-p12". A missing id appears as the text
     * "null", and two substitutions with the same players get the same id.
     */
    fun mapSubstitute(substitute: Substitute) = SoccerEventSubstituteEntity(
        id = "${substitute.playerOnId}-${substitute.playerOffId}",
        eventTime = eventTime(substitute.periodId, substitute.timeMin),
        playerOnId = substitute.playerOnId,
        playerOffId = substitute.playerOffId,
        teamId = substitute.contestantId
    )

    /**
     * Matching ignores case and accepts two spellings each for scored and missed: "Goal" gives
     * SCORED and "MISS" gives MISSED. Null or any other text gives null.
     */
    private fun mapOutcome(outcome: String?): Outcome? = when (outcome?.lowercase()) {
        "scored", "goal" -> Outcome.SCORED
        "saved" -> Outcome.SAVED
        "missed", "miss" -> Outcome.MISSED
        else -> null
    }

    /**
     * Players flagged "Substitute" go to the bench, all others are in the starting line-up.
     */
    private fun mapTeamLineup(lineUp: TeamLineUp, liveData: LiveData): SoccerMatchTeamLineupEntity {
        // A line-up without players gives empty starting and bench lists.
        val players = lineUp.players.orEmpty()
        // The position text must equal "Substitute" exactly, case included. Both lists keep the
        // feed's player order.
        return SoccerMatchTeamLineupEntity(
            formation = lineUp.formationUsed,
            startingLineup = players.filter { it.position != SUBSTITUTE }.map { mapPlayer(it, liveData) },
            substitutes = players.filter { it.position == SUBSTITUTE }.map { mapPlayer(it, liveData) }
        )
    }

    /**
     * Each player's counts come from scanning all goals and cards in liveData, so the work grows
     * with players times events.
     */
    fun mapPlayer(player: Player, liveData: LiveData): SoccerMatchPlayerEntity {
        // Own goals are matched on scorerId like normal goals and split by type below.
        val goals = liveData.goals.orEmpty().filter { it.scorerId == player.playerId }
        val cards = liveData.cards.orEmpty().filter { it.playerId == player.playerId }
        // fullName joins the non-null names with one space and is null when both are missing:
        // "Ana" and null give "Ana". A formationPlace that is not an integer gives 0. A
        // SECOND_YELLOW counts as both a yellow and a red, so YELLOW plus SECOND_YELLOW gives
        // yellowCards 2 and redCards 1. Assists count every goal that names the player as
        // assister, own goals included.
        return SoccerMatchPlayerEntity(
            id = player.playerId ?: "",
            shirtNumber = player.shirtNumber?.toString(),
            firstName = player.firstName,
            lastName = player.lastName,
            fullName = listOfNotNull(player.firstName, player.lastName).joinToString(" ").ifEmpty { null },
            knownName = player.matchName,
            formationPlace = player.formationPlace?.toIntOrNull() ?: 0,
            position = mapPosition(player),
            goalCount = goals.count { it.type != GoalType.OWN_GOAL },
            ownGoalCount = goals.count { it.type == GoalType.OWN_GOAL },
            assists = liveData.goals.orEmpty().count { it.assistPlayerId == player.playerId },
            minsPlayed = player.getStatValue("minsPlayed"),
            yellowCards = cards.count { it.type == PerformCardType.YELLOW || it.type == PerformCardType.SECOND_YELLOW },
            redCards = cards.count { it.type == PerformCardType.RED || it.type == PerformCardType.SECOND_YELLOW }
        )
    }

    /**
     * subPosition is checked before position, so a player listed as "Midfielder" with the
     * sub-position "Attacking Midfielder" maps to ATTACKING_MIDFIELDER. Any other text goes to
     * findPosition.
     */
    private fun mapPosition(player: Player): PlayerPosition = when (player.subPosition ?: player.position) {
        "Defensive Midfielder" -> PlayerPosition.DEFENSIVE_MIDFIELDER
        "Attacking Midfielder" -> PlayerPosition.ATTACKING_MIDFIELDER
        else -> when (player.findPosition()) {
            Position.GOALKEEPER -> PlayerPosition.GOALKEEPER
            Position.DEFENDER -> PlayerPosition.DEFENDER
            Position.MIDFIELDER -> PlayerPosition.MIDFIELDER
            Position.FORWARD -> PlayerPosition.FORWARD
            Position.SUBSTITUTE -> PlayerPosition.SUBSTITUTE
            // When findPosition finds no position, the result is UNKNOWN.
            null -> PlayerPosition.UNKNOWN
        }
    }

    /**
     * Team stats under the feed's stat names; a stat either team lacks stays null.
     */
    private fun mapMatchStats(home: TeamLineUp, away: TeamLineUp): SoccerMatchStatsEntity {
        // Both teams must have the stat with a numeric value, or the whole entry is null. Values
        // are truncated toward zero, so 5.9 gives 5.
        fun int(key: String): SoccerMatchStatsIntValueEntity? {
            val homeValue = home.findStatsByType(key)?.valueAsFloat ?: return null
            val awayValue = away.findStatsByType(key)?.valueAsFloat ?: return null
            return SoccerMatchStatsIntValueEntity(homeValue.toInt(), awayValue.toInt())
        }

        // Same presence rule as int, but the values keep their fractions, e.g. 54.3 and 45.7 for
        // possession.
        fun float(key: String): SoccerMatchStatsFloatValueEntity? {
            val homeValue = home.findStatsByType(key)?.valueAsFloat ?: return null
            val awayValue = away.findStatsByType(key)?.valueAsFloat ?: return null
            return SoccerMatchStatsFloatValueEntity(homeValue, awayValue)
        }
        // Keys must match the feed's stat names exactly. A misspelt key yields null rather than an
        // error.
        return SoccerMatchStatsEntity(
            shotsOnGoal = int("ontargetScoringAtt"),
            possession = float("possessionPercentage"),
            corners = int("cornerTaken"),
            fouls = int("fkFoulLost"),
            offsides = int("totalOffside"),
            yellowCards = int("totalYelCard"),
            redCards = int("totalRedCard"),
            totalPasses = int("totalPass"),
            successfulPasses = int("accuratePass"),
            duelsWon = int("duelWon"),
            interceptions = int("interception"),
            shotsBlocked = int("blockedScoringAtt"),
            shotsOffTarget = int("shotOffTarget"),
            totalCross = int("totalCross"),
            accurateCross = int("accurateCross"),
            totalTackle = int("totalTackle"),
            wonTackle = int("wonTackle"),
            clearance = int("totalClearance"),
            totalShots = int("totalScoringAtt")
        )
    }

    companion object {
        /**
         * Compared with each player's position text to split the starters from the bench.
         */
        private const val SUBSTITUTE = "Substitute"
    }
}
