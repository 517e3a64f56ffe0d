/*
 * Turns a basketball match from the feed model into a BasketMatchEntity, delegating team building
 * to BasketTeamMapper and status, score and competition mapping to MatchCommonMapper. mapMatch
 * builds the header fields and hands LiveData to mapMatchDetails, which maps quarter and overtime
 * scores and passes the lineup list to mapMatchStats and mapLineup. Both read the first lineup as
 * home and the second as away, so list order decides sides. A match becomes null when either team
 * or the date cannot be produced, while missing details, stats or lineups only leave those fields
 * null.
 */
package com.galvimex.perfrommapper.basket

import com.galvimex.domainmodels.basket.BasketCommonStatsEntity
import com.galvimex.domainmodels.basket.BasketGoalsStatsEntity
import com.galvimex.domainmodels.basket.BasketMatchDetailsEntity
import com.galvimex.domainmodels.basket.BasketMatchEntity
import com.galvimex.domainmodels.basket.BasketMatchLineupEntity
import com.galvimex.domainmodels.basket.BasketMatchStatsEntity
import com.galvimex.domainmodels.basket.BasketMatchTeamLineupEntity
import com.galvimex.domainmodels.basket.BasketPlayerLineupEntity
import com.galvimex.domainmodels.basket.BasketTeamGoalsStatsEntity
import com.galvimex.domainmodels.basket.BasketVenueEntity
import com.galvimex.domainmodels.utils.hasScore
import com.galvimex.domainmodels.utils.parseDate
import com.galvimex.perform.basketball.BasketballMatch
import com.galvimex.perform.soccer.LiveData
import com.galvimex.perform.soccer.TeamLineUp
import com.galvimex.perform.soccer.TeamStatType
import com.galvimex.perfrommapper.common.MatchCommonMapper

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal class BasketMatchMapper(private val teamMapper: BasketTeamMapper,
                                 private val matchCommonMapper: MatchCommonMapper) {

    /**
     * The quoted Z letters are matched as literal characters, not parsed as a zone, so the UTC
     * time zone set below is what makes the parsed instant UTC; the input is date and time joined
     * by one space.
     */
    private val performDateFormat = SimpleDateFormat("yyyy-MM-dd'Z' HH:mm:ss'Z'", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    fun mapMatch(match: BasketballMatch): BasketMatchEntity? {
        val matchInfo = match.matchInfo

        // Venue is null when the match has none; a missing id becomes an empty string, and an
        // attendance that is absent or not a whole number becomes null.
        val basketVenueEntity = matchInfo?.venue?.let {
            BasketVenueEntity(
                    id = it.id ?: "",
                    name =  it.shortName,
                    attendance = match.liveData?.matchDetails?.matchDetailsExtra?.attendance?.toIntOrNull()
            )
        }

        // Either team missing aborts the whole mapping, since the entity needs both sides.
        val homeTeam = teamMapper.mapTeam(matchInfo?.homeTeam) ?: return null
        val awayTeam = teamMapper.mapTeam(matchInfo?.awayTeam) ?: return null

        val score = match.liveData?.matchDetails?.scores?.total

        val matchStatus = matchCommonMapper.mapMatchStatus(match.liveData?.matchDetails?.matchStatus)

        // The total is kept only for statuses that hasScore accepts, so a total sent for an
        // unscored status is discarded.
        val matchScore = if (matchStatus.hasScore()) {
            matchCommonMapper.mapMatchScore(score)
        } else {
            null
        }

        // With no time, the match is taken as starting at midnight UTC on its date.
        val time = matchInfo?.time ?: "00:00:00Z"

        // If the joined string cannot be parsed, the whole match is returned as null rather than
        // given a placeholder date.
        val dateTime = performDateFormat.parseDate("${matchInfo?.date} $time") ?: return null

        val matchId = matchInfo?.id ?: ""

        val competition = matchCommonMapper.mapCompetition(match.competition)

        val matchDetails = mapMatchDetails(match.liveData)

        return BasketMatchEntity(
                id = matchId,
                homeTeam = homeTeam,
                awayTeam = awayTeam,
                date = dateTime,
                status = matchStatus,
                score = matchScore,
                venue = basketVenueEntity,
                competition = competition,
                details = matchDetails
        )
    }

    /**
     * Returns null only when there are no match details; each quarter is mapped on its own, so one
     * missing quarter does not hide the others.
     */
    private fun mapMatchDetails(liveData: LiveData?): BasketMatchDetailsEntity? {
        val matchDetails = liveData?.matchDetails ?: return null

        val minutes = matchDetails.matchTimeMin
        val secs = matchDetails.matchTimeSec

        val scores = matchDetails.scores

        val scoreQ1 = matchCommonMapper.mapMatchScore(scores?.q1)
        val scoreQ2 = matchCommonMapper.mapMatchScore(scores?.q2)
        val scoreQ3 = matchCommonMapper.mapMatchScore(scores?.q3)
        val scoreQ4 = matchCommonMapper.mapMatchScore(scores?.q4)

        // Overtime periods whose score maps to null are dropped; a missing ot list stays null
        // rather than becoming empty.
        val otScores = scores?.ot?.mapNotNull { matchCommonMapper.mapMatchScore(it) }

        val matchStats = mapMatchStats(liveData.lineUps)
        val lineup = mapLineup(liveData.lineUps)

        return BasketMatchDetailsEntity(
                minutes = minutes,
                secs = secs,
                scoreQ1 = scoreQ1,
                scoreQ2 = scoreQ2,
                scoreQ3 = scoreQ3,
                scoreQ4 = scoreQ4,
                ot = otScores,
                matchStats = matchStats,
                matchLineup = lineup
        )
    }

    /**
     * Needs at least two lineups, otherwise no stats are produced at all; lineups after the second
     * are ignored.
     */
    private fun mapMatchStats(lineups: List<TeamLineUp>?): BasketMatchStatsEntity? {
        val homeLineUp = lineups?.firstOrNull() ?: return null
        val awayLineup = lineups.getOrNull(1) ?: return null

        return BasketMatchStatsEntity(
                fieldGoalsStats = mapGoalStats(homeLineUp, awayLineup, TeamStatType.FIELD_GOALS_MADE, TeamStatType.FIELD_GOALS_ATTEMPTS),
                freeThrowsStats = mapGoalStats(homeLineUp, awayLineup, TeamStatType.FREE_THROWS_MADE, TeamStatType.FREE_THROWS_ATTEMPTS),
                threePointStats = mapGoalStats(homeLineUp, awayLineup, TeamStatType.THREE_POINT_MADE, TeamStatType.THREE_POINT_ATTEMPTS),
                totalRebounds = mapCommonStat(homeLineUp, awayLineup, TeamStatType.TOTAL_REBOUNDS),
                offensiveRebounds = mapCommonStat(homeLineUp, awayLineup, TeamStatType.OFFENSIVE_REBOUNDS),
                defensiveRebounds = mapCommonStat(homeLineUp, awayLineup, TeamStatType.DEFENSIVE_REBOUNDS),
                assists = mapCommonStat(homeLineUp, awayLineup, TeamStatType.ASSISTS),
                turnovers = mapCommonStat(homeLineUp, awayLineup, TeamStatType.TURNOVERS),
                steals = mapCommonStat(homeLineUp, awayLineup, TeamStatType.STEALS),
                blocks = mapCommonStat(homeLineUp, awayLineup, TeamStatType.BLOCKS),
                personalFouls = mapCommonStat(homeLineUp, awayLineup, TeamStatType.PERSONAL_FOULS)
        )
    }

    /**
     * A stat is reported only when both teams have a value that parses as an integer, e.g. home
     * "12" with away missing or non-numeric gives null.
     */
    private fun mapCommonStat(homeLineUp: TeamLineUp, awayLineup: TeamLineUp, statKey: TeamStatType): BasketCommonStatsEntity? {
        val homeValue = homeLineUp.findStatsByType(statKey)?.value?.toIntOrNull()
        val awayValue = awayLineup.findStatsByType(statKey)?.value?.toIntOrNull()
        return if (homeValue != null && awayValue != null) {
            BasketCommonStatsEntity(homeValue, awayValue)
        } else {
            null
        }
    }


    /**
     * The pair is null unless both teams yield made and attempted counts.
     */
    private fun mapGoalStats(homeLineUp: TeamLineUp, awayLineup: TeamLineUp,
                             madeKey: TeamStatType,
                             attemptKey: TeamStatType): BasketTeamGoalsStatsEntity? {
        val homeEntity = mapGoalStatsValue(homeLineUp, madeKey, attemptKey)
        val awayEntity = mapGoalStatsValue(awayLineup, madeKey, attemptKey)
        return if (homeEntity != null && awayEntity != null) {
            return BasketTeamGoalsStatsEntity(homeEntity, awayEntity)
        } else {
            null
        }
    }

    private fun mapGoalStatsValue(lineup: TeamLineUp, madeKey: TeamStatType,
                                  attemptKey: TeamStatType): BasketGoalsStatsEntity? {
        val made = lineup.findStatsByType(madeKey)?.value?.toIntOrNull()
        val attempt = lineup.findStatsByType(attemptKey)?.value?.toIntOrNull()
        return if (made != null && attempt != null) {
            // The third value is the success ratio as a fraction, e.g. 5 made of 10 attempts gives
            // 0.5, not 50.
            BasketGoalsStatsEntity(made, attempt, made / attempt.toFloat())
        } else {
            null
        }
    }

    /**
     * Same position rule as mapMatchStats: first lineup home, second away, null with fewer than
     * two.
     */
    private fun mapLineup(lineups: List<TeamLineUp>?): BasketMatchLineupEntity? {
        val team1Lineup = lineups?.firstOrNull() ?: return null
        val team2Lineup = lineups.getOrNull(1) ?: return null

        return BasketMatchLineupEntity(
                homeTeamLineup = mapTeamLineup(team1Lineup),
                awayTeamLineup = mapTeamLineup(team2Lineup)
        )
    }

    private fun mapTeamLineup(lineup: TeamLineUp): BasketMatchTeamLineupEntity {
        // A lineup with no player list yields an empty list, a player without an id gets an empty
        // id, and the shirt number is carried as text.
        val players = lineup.players?.map {
            BasketPlayerLineupEntity(
                    id = it.playerId ?: "",
                    number = it.shirtNumber?.toString(),
                    firstName = it.firstName,
                    lastName = it.lastName
            )
        } ?: emptyList()
        return BasketMatchTeamLineupEntity(players)
    }
}
