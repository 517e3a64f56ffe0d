/*
 * Converts one SoccerMatchEntity, with its competition and a list of configured team names, into a
 * MatchItem. mapFrom copies ids, scores, round, venue and clock data off the entity. It hands team
 * naming and logos to mapTeam, round labels to RoundNameMapper and the clock label to
 * MatchTimeLabelMapper. Two private extensions translate the status enums constant by constant.
 * Events are an empty list, goals and the winner, info and stats fields are null, and the injected
 * mappers are the only state kept between calls.
 */
package com.cylario.data.features.squad.mappers

import com.cylario.core.SquadType
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.config.TeamEntity
import com.cylario.core.repositories.squad.EventItem
import com.cylario.core.repositories.squad.MatchItem
import com.cylario.core.repositories.squad.MatchStatus
import com.cylario.core.repositories.squad.MatchTime
import com.cylario.core.repositories.squad.MatchTimeStatus
import com.cylario.core.repositories.squad.Score
import com.cylario.core.repositories.squad.Team
import com.cylario.core.repositories.squad.mappers.MatchTimeLabelMapper
import com.cylario.core.repositories.squad.mappers.RoundNameMapper
import com.galvimex.domainmodels.soccer.MatchStatusEntity
import com.galvimex.domainmodels.soccer.SoccerMatchEntity
import com.galvimex.domainmodels.soccer.SoccerMatchTimeStatus
import com.galvimex.domainmodels.soccer.SoccerTeamEntity
import java.util.Calendar
import java.util.TimeZone

class DomainMatchMapper(
    private val performClubLogosMapper: PerformClubLogosMapper,
    private val teamNamesMapper: TeamNamesMapper,
    private val roundNameMapper: RoundNameMapper,
    private val matchTimeLabelMapper: MatchTimeLabelMapper
) {

    /**
     * squadType is used only to build the round label, and a null value is passed straight on to
     * RoundNameMapper.
     */
    fun mapFrom(
        competition: CompetitionEntity,
        soccerMatch: SoccerMatchEntity,
        teamNames: List<TeamEntity>,
        squadType: SquadType?
    ): MatchItem {
        val matchId = soccerMatch.matchId
        val competitionId = competition.id
        val competitionName = competition.name
        val homeTeam = mapTeam(soccerMatch.homeTeam, teamNames)
        val awayTeam = mapTeam(soccerMatch.awayTeam, teamNames)
        val events = emptyList<EventItem>()
        // A missing score or penalty score object becomes 0 on both sides, so a match with no
        // score data yields 0-0 and 0-0 on penalties rather than null.
        val homeScore = Score(
            score = soccerMatch.matchInfo.score?.homeScore ?: 0,
            penaltyScore = soccerMatch.matchInfo.penaltyScore?.homeScore ?: 0,
            goals = null
        )
        val awayScore = Score(
            score = soccerMatch.matchInfo.score?.awayScore ?: 0,
            penaltyScore = soccerMatch.matchInfo.penaltyScore?.awayScore ?: 0,
            goals = null
        )
        val matchStatus = soccerMatch.matchStatus.mapMatchStatus()
        // TBA matches get a placeholder kick-off at 13:30 UTC on the match day
        val matchDate = if (soccerMatch.isTba) {
            // The match day is read in UTC, the same zone as the placeholder instant, so the
            // placeholder stays on the match day whatever the device's time zone.
            val match = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                timeInMillis = soccerMatch.date.time
            }

            // The three-argument-date set leaves milliseconds as they were when getInstance read
            // the clock, so they are cleared to give an exact 13:30:00.000 instant; e.g. a TBA
            // match stored at 23:00 UTC becomes 13:30 UTC on that same UTC day.
            Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                set(match.get(Calendar.YEAR), match.get(Calendar.MONTH), match.get(Calendar.DAY_OF_MONTH), 13, 30, 0)
                set(Calendar.MILLISECOND, 0)
            }.time
        } else {
            // Scheduled matches keep the entity's Date unchanged.
            soccerMatch.date
        }
        // The four-argument RoundNameMapper call builds the round label from type, name and
        // number.
        val roundName = roundNameMapper.mapFrom(
            soccerMatch.matchInfo.round.roundType,
            soccerMatch.matchInfo.round.roundName,
            soccerMatch.matchInfo.round.roundNumber,
            squadType
        )
        // The single-argument RoundNameMapper call, given only the round type, supplies the value
        // stored as isPlayoff.
        val roundFlag = roundNameMapper.mapFrom(soccerMatch.matchInfo.round.roundType)
        val roundId = soccerMatch.matchInfo.round.roundId
        // A missing venue gives empty strings for both name and id instead of null.
        val stadiumName = soccerMatch.matchInfo.venue?.name ?: ""
        val stadiumId = soccerMatch.matchInfo.venue?.id ?: ""
        val roundNumber = soccerMatch.matchInfo.round.roundNumber
        // The status is mapped twice with the same input, so status and title always agree; the
        // title is built from the main and additional minutes, and mainMinutesValue is passed
        // through unchanged.
        val matchTime = MatchTime(
            status = soccerMatch.matchTime.status.mapMatchTimeStatus(),
            title = matchTimeLabelMapper.mapFrom(
                matchStatus = soccerMatch.matchTime.status.mapMatchTimeStatus(),
                time = soccerMatch.matchTime.mainMinutesValue,
                additionalTime = soccerMatch.matchTime.additionalMinutesValue
            ),
            mainMinutesValue = soccerMatch.matchTime.mainMinutesValue
        )
        val isTba = soccerMatch.isTba
        return MatchItem(
            matchId = matchId,
            competitionId = competitionId,
            competitionName = competitionName,
            homeTeam = homeTeam,
            awayTeam = awayTeam,
            events = events,
            matchStatus = matchStatus,
            homeScore = homeScore,
            awayScore = awayScore,
            date = matchDate,
            roundName = roundName,
            isPlayoff = roundFlag,
            roundId = roundId,
            venue = stadiumName,
            matchDay = roundNumber,
            matchTime = matchTime,
            venueId = stadiumId,
            matchWinner = null,
            matchInfo = null,
            matchStats = null,
            isTba = isTba
        )
    }

    /**
     * The long name comes from TeamNamesMapper keyed by teamId over teamNames. The fallback is the
     * entity's shortName, then its name when shortName is null or empty, and an empty string when
     * both are. Team.shortName is taken from the abbreviation, not from shortName, and the logo
     * URL is built from the same teamId.
     */
    private fun mapTeam(soccerTeamEntity: SoccerTeamEntity, teamNames: List<TeamEntity>): Team {
        val id = soccerTeamEntity.teamId
        val name = teamNamesMapper.mapLongName(
            teamId = id,
            fallback = soccerTeamEntity.shortName.orEmpty().ifEmpty { soccerTeamEntity.name.orEmpty() },
            teams = teamNames
        )
        val shortName = soccerTeamEntity.abbreviation.orEmpty()
        val crestUrl = performClubLogosMapper.mapFrom(soccerTeamEntity.teamId)
        return Team(
            teamId = id,
            name = name,
            shortName = shortName,
            logo = crestUrl,
            stat = null,
            players = null
        )
    }

    /**
     * The when has no else branch, so it must name every MatchStatusEntity constant for this
     * expression to compile; each maps to the MatchStatus of the same name.
     */
    private fun MatchStatusEntity.mapMatchStatus(): MatchStatus {
        return when (this) {
            MatchStatusEntity.PRE_MATCH -> MatchStatus.PRE_MATCH
            MatchStatusEntity.FINISHED -> MatchStatus.FINISHED
            MatchStatusEntity.LIVE -> MatchStatus.LIVE
            MatchStatusEntity.POSTPONED -> MatchStatus.POSTPONED
            MatchStatusEntity.ABANDONED -> MatchStatus.ABANDONED
        }
    }

    /**
     * Also exhaustive without else; every SoccerMatchTimeStatus constant maps to the
     * MatchTimeStatus of the same name.
     */
    private fun SoccerMatchTimeStatus.mapMatchTimeStatus(): MatchTimeStatus {
        return when (this) {
            SoccerMatchTimeStatus.FINISHED -> MatchTimeStatus.FINISHED
            SoccerMatchTimeStatus.FIXTURE -> MatchTimeStatus.FIXTURE
            SoccerMatchTimeStatus.HALFTIME -> MatchTimeStatus.HALFTIME
            SoccerMatchTimeStatus.SHOOTOUT -> MatchTimeStatus.SHOOTOUT
            SoccerMatchTimeStatus.LIVE -> MatchTimeStatus.LIVE
            SoccerMatchTimeStatus.UNKNOWN -> MatchTimeStatus.UNKNOWN
        }
    }
}
