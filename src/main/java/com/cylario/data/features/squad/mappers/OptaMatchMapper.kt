/*
 * Converts Opta feed models into the app's squad domain objects. `map` turns schedule-level
 * `MatchData` into a light `MatchItem`, and an optional F26 live result can override its score and
 * status. `mapData` turns F9 detail into a full `MatchItem` with squads, team stats, a merged
 * event timeline, goal lists, officials and period timing stats. `mapPrematch` turns an F2 preview
 * into a `PreMatchEntity` with a head-to-head tally. `mapEvent` and `mapMatchResults` map single
 * commentary events and bulk result statuses. Every path shares the same helpers for competition
 * names, long and short team names, logos and round names.
 */
package com.cylario.data.features.squad.mappers

import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.config.ExactTime
import com.cylario.core.repositories.config.TeamEntity
import com.cylario.core.repositories.squad.EventItem
import com.cylario.core.repositories.squad.EventPeriod
import com.cylario.core.repositories.squad.EventType
import com.cylario.core.repositories.squad.Goal
import com.cylario.core.repositories.squad.MatchEvent
import com.cylario.core.repositories.squad.MatchItem
import com.cylario.core.repositories.squad.MatchResultEntity
import com.cylario.core.repositories.squad.MatchStatEntity
import com.cylario.core.repositories.squad.MatchStatType
import com.cylario.core.repositories.squad.MatchStatus
import com.cylario.core.repositories.squad.PlayerItem
import com.cylario.core.repositories.squad.PreMatchEntity
import com.cylario.core.repositories.squad.PreviousMeetingResults
import com.cylario.core.repositories.squad.Score
import com.cylario.core.repositories.squad.StatEntity
import com.cylario.core.repositories.squad.Team
import com.cylario.core.repositories.squad.mappers.EventTypeMapper
import com.cylario.core.repositories.squad.mappers.RoundNameMapper
import com.galvimex.models.opta.BaseMatchOpta
import com.galvimex.models.opta.MatchData
import com.galvimex.models.opta.Stat
import com.galvimex.models.opta.f13.Event
import com.galvimex.models.opta.f2.MatchPreview
import com.galvimex.models.opta.f26.F26Result
import com.galvimex.models.opta.f9.F9MatchData
import com.galvimex.models.opta.f9.F9TeamData
import com.galvimex.models.sport.Match
import java.util.Date
import kotlin.math.roundToInt

/**
 * The class holds no mutable state of its own. Each public method builds a new object from its
 * arguments and the injected mappers, so calls need no particular order. The clock in `exactTime`
 * is read at the moment of each mapping.
 */
@Suppress("TooManyFunctions")
class OptaMatchMapper(
    private val roundNameMapper: RoundNameMapper,
    private val eventTypeMapper: EventTypeMapper,
    private val exactTime: ExactTime,
    private val clubLogosMapper: OptaClubLogosMapper,
    private val matchTimeMapper: MatchTimeMapper,
    private val teamNameMapper: TeamNamesMapper,
    private val f26MatchStatusMapper: F26MatchStatusMapper
) {

    /**
     * Builds a list-level item, so `events` is empty and `matchInfo` and `matchStats` are null.
     * Teams carry no players or stats. When an F26 result is given, each of its score fields wins
     * on its own and falls back to `MatchData` only where it is null. For example, a result home
     * score of 2 with a feed score of 1 gives 2, and a null result or null score gives 1.
     */
    fun map(
        match: MatchData,
        result: F26Result? = null,
        competitions: List<CompetitionEntity>,
        teamShortNames: List<TeamEntity>
    ): MatchItem {
        return MatchItem(
            matchId = match.id,
            competitionId = match.competitionId,
            competitionName = getCompetitionName(match, competitions),
            homeTeam = mapTeam(match.homeTeamId, match.homeTeamName, teamShortNames),
            awayTeam = mapTeam(match.awayTeamId, match.awayTeamName, teamShortNames),
            events = emptyList(),
            homeScore = Score(
                result?.homeTeam?.score ?: match.homeTeamScore,
                result?.homeTeam?.penScore ?: match.homePenaltyScore,
                null
            ),
            awayScore = Score(
                result?.awayTeam?.score ?: match.awayTeamScore,
                result?.awayTeam?.penScore ?: match.awayPenaltyScore,
                null
            ),
            matchStatus = getMatchStatus(match, result),
            date = Date(match.date),
            roundName = getRoundName(match.matchInfo?.matchType, match.roundName, match.gameWeek),
            isPlayoff = roundNameMapper.mapPlayOff(match.matchInfo.matchType),
            roundId = match.matchInfo.matchDay.toString(),
            venue = match.venueName,
            venueId = match.venueId,
            matchWinner = match.matchWinner,
            matchDay = match.gameWeek,
            matchTime = if (result != null) {
                // With a live result, match time is derived from that result plus the current
                // exact time, and the match is passed along as well.
                matchTimeMapper.mapFrom(result, exactTime.time, match)
            } else {
                // Without a result, only the scheduled match data and the current time feed the
                // calculation.
                matchTimeMapper.mapFrom(match, exactTime.time)
            },
            matchInfo = null,
            matchStats = null,
            isTba = match.tbcType != 0
        )
    }

    /**
     * A supplied F26 result always decides the status through the injected status mapper.
     * Otherwise the feed status is translated. Any status other than the five listed throws, which
     * aborts the whole mapping instead of falling back to a default. `mapData` always passes null,
     * so F9 details always take the `when` path.
     */
    private fun getMatchStatus(matchData: BaseMatchOpta, result: F26Result?): MatchStatus {
        return if (result != null) {
            f26MatchStatusMapper.mapStatus(result)
        } else {
            when (matchData.status) {
                Match.Status.PREMATCH -> MatchStatus.PRE_MATCH
                Match.Status.LIVE -> MatchStatus.LIVE
                Match.Status.POSTMATCH -> MatchStatus.FINISHED
                Match.Status.POSTPONED -> MatchStatus.POSTPONED
                Match.Status.ABANDONED -> MatchStatus.ABANDONED
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    private fun getRoundName(matchType: String?, roundName: String?, matchDay: Int): String {
        return roundNameMapper.mapFrom(matchType, roundName, matchDay)
    }

    private fun getCompetitionName(match: MatchData, competitions: List<CompetitionEntity>): String {
        return getCompetitionName(match.competitionId, competitions, match.competitionName)
    }

    /**
     * The name is resolved in three steps: the configured competition with a matching id, then the
     * feed's own name, then an empty string. For example, if no configured competition has id "8"
     * and the feed name is null, the result is "".
     */
    private fun getCompetitionName(
        competitionId: String,
        competitions: List<CompetitionEntity>,
        defaultName: String?
    ): String {
        return competitions.find { it.id == competitionId }?.name ?: defaultName ?: ""
    }

    /**
     * Copies the F13 commentary event one-to-one, with `matchId` taken from the event's own id.
     * Only `title` is derived, by passing the event type through `eventTypeMapper`.
     */
    fun mapEvent(event: Event): MatchEvent {
        return MatchEvent(
            matchId = event.id,
            comment = event.comment,
            minute = event.minute,
            lastModified = event.lastModified,
            period = event.period,
            playerRef2 = event.playerRef2,
            second = event.second,
            time = event.time,
            type = event.type,
            playerRef1 = event.playerRef1,
            title = eventTypeMapper.mapFrom(event.type)
        )
    }

    /**
     * `players` and `statEntity` default to null, which is what list items from `map` get.
     * `mapData` passes both.
     */
    private fun mapTeam(
        teamId: String,
        optaName: String,
        teamNames: List<TeamEntity>,
        players: List<PlayerItem>? = null,
        statEntity: StatEntity? = null
    ): Team {
        // The long name is resolved first because the short-name lookup takes it as its input and
        // fallback.
        val longName = teamNameMapper.mapLongName(teamId, optaName, teamNames)
        return Team(
            teamId = teamId,
            name = longName,
            shortName = teamNameMapper.mapShortName(teamId, longName, teamNames),
            logo = clubLogosMapper.mapFrom(teamId),
            stat = statEntity,
            players = players
        )
    }

    /**
     * Builds the goal list for one side. For an own goal the scorer is searched in `otherTeam`,
     * because that player belongs to the opposing squad. If no id matches, `player` stays null.
     * The side's goals list must be non-null here because of the `!!`.
     */
    private fun addGoals(
        match: F9MatchData,
        isHome: Boolean,
        team: List<PlayerItem>,
        otherTeam: List<PlayerItem>
    ): List<Goal> {
        val goalList = mutableListOf<Goal>()

        // Callers pass the squads in side order. For the away score, `team` is the away squad and
        // `otherTeam` is the home squad.
        val teamData = if (isHome) match.homeTeamData else match.awayTeamData

        teamData.goals!!.forEach {
            goalList.add(
                Goal(
                    minute = it.time,
                    isOwnGoal = it.isOwn,
                    player = (if (!it.isOwn) team else otherTeam).find { player ->
                        player.playerId == it.playerId
                    }
                )
            )
        }

        return goalList
    }

    /**
     * Merges goals, substitutions, bookings and shootout kicks from both sides into one timeline.
     * `isHome` records which side's data an event came from, so an own goal listed under home data
     * is home even though its player comes from the away squad.
     */
    @Suppress("LongMethod", "ComplexMethod")
    private fun mapEvents(
        match: F9MatchData,
        homeTeam: List<PlayerItem>,
        awayTeam: List<PlayerItem>
    ): List<EventItem> {
        val events = mutableListOf<EventItem>()
        // Goals use the same own-goal rule as `addGoals`: a normal goal searches the scorer's
        // side, and an own goal searches the opposite squad.
        match.homeTeamData.goals.forEach {
            events.add(
                EventItem(
                    eventId = it.eventId.toString(),
                    player = (if (!it.isOwn) homeTeam else awayTeam).find { player ->
                        player.playerId == it.playerId
                    },
                    playerOut = null,
                    isOwnGoal = it.isOwn,
                    timeInt = it.time,
                    type = EventType.GOAL,
                    isHome = true,
                    eventPeriod = getEventPeriod(it.period),
                    timeStamp = it.timeStamp
                )
            )
        }
        match.awayTeamData.goals.forEach {
            events.add(
                EventItem(
                    eventId = it.eventId.toString(),
                    player = (if (!it.isOwn) awayTeam else homeTeam).find { player -> player.playerId == it.playerId },
                    playerOut = null,
                    isOwnGoal = it.isOwn,
                    timeInt = it.time,
                    type = EventType.GOAL,
                    isHome = false,
                    eventPeriod = getEventPeriod(it.period),
                    timeStamp = it.timeStamp
                )
            )
        }
        // For substitutions, `player` is the one coming on and `playerOut` the one going off. Both
        // are searched only in that side's squad.
        match.homeTeamData.substitutions.forEach {
            events.add(
                EventItem(
                    eventId = it.eventId.toString(),
                    player = homeTeam.find { player -> player.playerId == it.playerOnId },
                    playerOut = homeTeam.find { player -> player.playerId == it.playerOffId },
                    isOwnGoal = false,
                    timeInt = it.time,
                    type = EventType.SUBS,
                    isHome = true,
                    eventPeriod = getEventPeriod(it.period),
                    timeStamp = it.timeStamp
                )
            )
        }
        match.awayTeamData.substitutions.forEach {
            events.add(
                EventItem(
                    eventId = it.eventId.toString(),
                    player = awayTeam.find { player -> player.playerId == it.playerOnId },
                    playerOut = awayTeam.find { player -> player.playerId == it.playerOffId },
                    isOwnGoal = false,
                    timeInt = it.time,
                    type = EventType.SUBS,
                    isHome = false,
                    eventPeriod = getEventPeriod(it.period),
                    timeStamp = it.timeStamp
                )
            )
        }
        // Bookings without a player id are dropped. The event id is the player id, so two cards
        // for one player share an `eventId`. The yellow flag is checked before the second-yellow
        // flag, so a booking with both flags set counts as yellow, and one with neither counts as
        // red.
        match.homeTeamData.bookings.forEach {
            if (it.playerId != null) {
                events.add(
                    EventItem(
                        eventId = it.playerId!!.toString(),
                        player = homeTeam.find { player -> player.playerId == it.playerId },
                        playerOut = null,
                        isOwnGoal = false,
                        timeInt = it.timeInt,
                        type = when {
                            it.isYellow -> EventType.YELLOW_CARD
                            it.isSecondYellow -> EventType.SECOND_YELLOW_CARD
                            else -> EventType.RED_CARD
                        },
                        isHome = true,
                        eventPeriod = getEventPeriod(it.period),
                        timeStamp = it.timeStamp
                    )
                )
            }
        }
        match.awayTeamData.bookings.forEach {
            if (it.playerId != null) {
                events.add(
                    EventItem(
                        eventId = it.playerId!!.toString(),
                        player = awayTeam.find { player -> player.playerId == it.playerId },
                        playerOut = null,
                        isOwnGoal = false,
                        timeInt = it.timeInt,
                        type = when {
                            it.isYellow -> EventType.YELLOW_CARD
                            it.isSecondYellow -> EventType.SECOND_YELLOW_CARD
                            else -> EventType.RED_CARD
                        },
                        isHome = false,
                        eventPeriod = getEventPeriod(it.period),
                        timeStamp = it.timeStamp
                    )
                )
            }
        }

        // The whole block is skipped when the shootout or its kick list is null. `timeInt` of -1
        // and the SHOOTOUT period place kicks outside the match clock, and `isMissed` is the
        // inverse of `isScored`.
        match.homeTeamData.shoootOut?.penaltyShots?. forEach {
            events.add(
                EventItem(
                    eventId = it.playerId,
                    player = homeTeam.find { player -> player.playerId == it.playerId },
                    playerOut = null,
                    isOwnGoal = false,
                    timeInt = -1,
                    type = EventType.SHOOTOUT,
                    isHome = true,
                    eventPeriod = EventPeriod.SHOOTOUT,
                    timeStamp = it.timeStamp,
                    isMissed = !it.isScored
                )
            )
        }

        match.awayTeamData.shoootOut?.penaltyShots?. forEach {
            events.add(
                EventItem(
                    eventId = it.playerId,
                    player = awayTeam.find { player -> player.playerId == it.playerId },
                    playerOut = null,
                    isOwnGoal = false,
                    timeInt = -1,
                    type = EventType.SHOOTOUT,
                    isHome = false,
                    eventPeriod = EventPeriod.SHOOTOUT,
                    timeStamp = it.timeStamp,
                    isMissed = !it.isScored
                )
            )
        }

        // The timeline is ordered newest first by timestamp. Kotlin's sort is stable, so events
        // with equal timestamps keep insertion order: goals, then substitutions, then bookings,
        // then shootout kicks, with home before away in each group.
        return events.sortedByDescending { it.timeStamp }
    }

    // Periods come either as names or as numeric codes; anything unknown counts as the first half
    private fun getEventPeriod(period: String?): EventPeriod {
        // For example, "2" and "SecondHalf" both give SECOND_HALF, while "FirstHalf", null or any
        // other value gives FIRST_HALF.
        return when (period) {
            "SecondHalf" -> EventPeriod.SECOND_HALF
            "ExtraFirstHalf" -> EventPeriod.FIRST_EXTRA_HALF
            "ExtraSecondHalf" -> EventPeriod.SECOND_EXTRA_HALF
            "2" -> EventPeriod.SECOND_HALF
            "3" -> EventPeriod.FIRST_EXTRA_HALF
            "4" -> EventPeriod.SECOND_EXTRA_HALF
            else -> EventPeriod.FIRST_HALF
        }
    }

    /**
     * Builds the full detail item from F9 data. Squads, team stats, events and both goal lists all
     * come from the same match object. `matchWinner` and `matchDay` are always null, `isTba` is
     * always false, and a null venue becomes "". Assistant officials are formatted as last name
     * plus initial, so "Alan" "Jones" gives "Jones A.", and a missing role gives "".
     */
    fun mapData(
        match: F9MatchData,
        homeTeam: List<PlayerItem>,
        awayTeam: List<PlayerItem>,
        competitions: List<CompetitionEntity>,
        shortNames: List<TeamEntity>
    ): MatchItem {
        return MatchItem(
            matchId = match.id,
            competitionId = match.competitionId,
            competitionName = getCompetitionName(match.competitionId, competitions, match.competitionName),
            homeTeam = mapTeam(
                match.homeTeamId,
                match.homeTeamName,
                shortNames,
                homeTeam,
                statEntity = mapStatEntity(match.homeTeamData)
            ),
            awayTeam = mapTeam(
                match.awayTeamId,
                match.awayTeamName,
                shortNames,
                awayTeam,
                statEntity = mapStatEntity(match.awayTeamData)
            ),
            events = mapEvents(match, homeTeam, awayTeam),
            homeScore = Score(
                match.homeTeamScore,
                match.homePenaltyShootout,
                goals = addGoals(match, true, homeTeam, awayTeam)
            ),
            awayScore = Score(
                match.awayTeamScore,
                match.awayPenaltyShootout,
                goals = addGoals(match, false, awayTeam, homeTeam)
            ),
            matchStatus = getMatchStatus(match, null),
            date = Date(match.date),
            roundName = getRoundName(match.matchInfo?.matchType, match.roundName, match.gameWeek),
            isPlayoff = roundNameMapper.mapPlayOff(match.matchInfo.matchType),
            roundId = match.gameWeek.toString(),
            venue = match.venueName ?: "",
            venueId = match.venueId,
            matchWinner = null,
            matchDay = null,
            matchTime = matchTimeMapper.mapFrom(match, exactTime.time),
            matchInfo = com.cylario.core.repositories.squad.MatchInfo(
                attendance = match.attendance,
                refereeName = run {
                    // The referee name is first name, a space, then last name, with missing parts
                    // empty. Only a last name "Smith" gives " Smith", and no names at all gives "
                    // ".
                    val officialName = match.matchOfficials?.officialName?.firstName ?: ""
                    val officialLastName = match.matchOfficials?.officialName?.lastName

                    "$officialName ${officialLastName ?: ""}"
                },
                linesmen1 = match.assistantOfficials?.getOfficial("Lineman 1")?.let {
                    "${it.lastName ?: ""} ${it.firstName?.take(1) ?: ""}."
                } ?: "",
                linesmen2 = match.assistantOfficials?.getOfficial("Lineman 2")?.let {
                    "${it.lastName ?: ""} ${it.firstName?.take(1) ?: ""}."
                } ?: "",
                fourthRef = match.assistantOfficials?.getOfficial("Fourth official")?.let {
                    "${it.lastName ?: ""} ${it.firstName?.take(1) ?: ""}."
                } ?: "",
                goalRef = match.assistantOfficials?.getOfficial("Video Assistant Referee")?.let {
                    "${it.lastName ?: ""} ${it.firstName?.take(1) ?: ""}."
                } ?: ""
            ),
            matchStats = mapMatchStatsEntityList(match),
            isTba = false
        )
    }

    /**
     * A null stats list stays null. Otherwise only entries that `mapMatchStatsEntity` recognises
     * survive.
     */
    private fun mapMatchStatsEntityList(f9MatchData: F9MatchData): List<MatchStatEntity>? {
        return f9MatchData.stats?.mapNotNull { mapMatchStatsEntity(it) }
    }

    /**
     * Only the eight period start and stop keys are kept. A missing type or any other key returns
     * null, so `mapNotNull` drops it. For example, "first_half_start" is kept and
     * "possession_percentage" is dropped.
     */
    private fun mapMatchStatsEntity(stat: Stat): MatchStatEntity? {
        return stat.type?.let {
            val type = when (it) {
                "first_half_extra_start" -> MatchStatType.FIRST_HALF_EXTRA_START
                "second_half_start" -> MatchStatType.SECOND_HALF_START
                "first_half_stop" -> MatchStatType.FIRST_HALF_STOP
                "second_half_extra_stop" -> MatchStatType.SECOND_HALF_EXTRA_STOP
                "second_half_extra_start" -> MatchStatType.SECOND_HALF_EXTRA_START
                "first_half_start" -> MatchStatType.FIRST_HALF_START
                "second_half_stop" -> MatchStatType.SECOND_HALF_STOP
                "first_half_extra_stop" -> MatchStatType.FIRST_HALF_EXTRA_STOP
                else -> null
            }
            type?.let {
                MatchStatEntity(type, stat.value)
            }
        }
    }

    /**
     * Reads named team statistics and uses 0 for any that are absent. Possession is read as a
     * float and rounded with `roundToInt`, so 54.5 becomes 55 and 54.4 becomes 54. All other
     * values are read as integers.
     */
    private fun mapStatEntity(team: F9TeamData): StatEntity {
        return StatEntity(
            possessionPercent = team.getStatByName("possession_percentage")?.asFloat?.roundToInt() ?: 0,
            duelsWon = team.getStatByName("duel_won")?.asInt ?: 0,
            interceptions = team.getStatByName("interception")?.asInt ?: 0,
            offsides = team.getStatByName("total_offside")?.asInt ?: 0,
            corners = team.getStatByName("corner_taken")?.asInt ?: 0,
            totalShots = team.getStatByName("total_scoring_att")?.asInt ?: 0,
            shotsOnTarget = team.getStatByName("ontarget_scoring_att")?.asInt ?: 0,
            shotsOffTarget = team.getStatByName("shot_off_target")?.asInt ?: 0,
            shotsBlocked = team.getStatByName("blocked_scoring_att")?.asInt ?: 0,
            shotsFromBox = team.getStatByName("attempts_ibox")?.asInt ?: 0,
            shotsOutBox = team.getStatByName("attempts_obox")?.asInt ?: 0,
            totalPasses = team.getStatByName("total_pass")?.asInt ?: 0,
            passesOnTarget = team.getStatByName("accurate_pass")?.asInt ?: 0,
            totalCrossovers = team.getStatByName("total_cross")?.asInt ?: 0,
            crossoversOnTarget = team.getStatByName("accurate_cross")?.asInt ?: 0,
            tackles = team.getStatByName("total_tackle")?.asInt ?: 0,
            wonTackles = team.getStatByName("won_tackle")?.asInt ?: 0,
            defensiveTackles = team.getStatByName("total_clearance")?.asInt ?: 0,
            tackleFouls = team.getStatByName("fk_foul_lost")?.asInt ?: 0,
            yellowCards = team.getStatByName("total_yel_card")?.asInt ?: 0,
            redCards = team.getStatByName("total_red_card")?.asInt ?: 0
        )
    }

    /**
     * Tallies head-to-head results from meetings in this competition and in other competitions,
     * with a null list treated as empty. `playOff` comes from the caller and is not derived from
     * the preview.
     */
    fun mapPrematch(
        match: MatchPreview,
        competitions: List<CompetitionEntity>,
        teamNames: List<TeamEntity>,
        playOff: Boolean
    ): PreMatchEntity {
        val meetings = match.previousMeetings ?: emptyList()
        val otherCompetitionsMeetings = match.previousMeetingsOtherComps ?: emptyList()

        // The three counters are counted from the point of view of this preview's home team. At
        // the end, `losses` becomes `awayTeamWin`.
        var wins = 0
        var draws = 0
        var losses = 0

        // Results are counted from the point of view of this match's home team
        (meetings + otherCompetitionsMeetings).forEach {
            when {
                // Only the meeting's home id is compared with the current home id. For example, a
                // past 2-1 win hosted by the current away team fails the id check and counts as a
                // loss. Any equal score counts as a draw.
                it.homeTeamScore > it.awayTeamScore -> {
                    if (it.homeTeamId != match.homeTeamId) {
                        losses++
                    } else {
                        wins++
                    }
                }
                it.homeTeamScore < it.awayTeamScore -> {
                    if (it.homeTeamId == match.homeTeamId) {
                        losses++
                    } else {
                        wins++
                    }
                }
                else -> {
                    draws++
                }
            }
        }

        // Long names are resolved before the entity is built, so each short name can fall back to
        // the matching long name, as in `mapTeam`.
        val competitionName = getCompetitionName(match.competitionId, competitions, match.competitionName)
        val homeTeamName = teamNameMapper.mapLongName(match.homeTeamId, match.homeTeamName, teamNames)
        val awayTeamName = teamNameMapper.mapLongName(match.awayTeamId, match.awayTeamName, teamNames)

        return PreMatchEntity(
            matchId = match.id,
            competitionId = match.competitionId,
            competitionName = competitionName,
            roundName = roundNameMapper.mapFrom(null, match.roundName, match.matchDayId.toIntOrNull() ?: 0),
            isPlayoff = playOff,
            matchDate = match.date,
            venueName = match.venueName,
            homeTeamId = match.homeTeamId,
            awayTeamId = match.awayTeamId,
            homeTeamLogo = clubLogosMapper.mapFrom(match.homeTeamId),
            awayTeamLogo = clubLogosMapper.mapFrom(match.awayTeamId),
            homeTeamName = homeTeamName,
            homeTeamShortName = teamNameMapper.mapShortName(match.homeTeamId, homeTeamName, teamNames),
            awayTeamName = awayTeamName,
            awayTeamShortName = teamNameMapper.mapShortName(match.awayTeamId, awayTeamName, teamNames),
            homeForm = match.homePrevMatches.formText,
            awayForm = match.awayPrevMatches.formText,
            previousMeetingResults = PreviousMeetingResults(
                homeTeamWin = wins,
                draw = draws,
                awayTeamWin = losses
            ),
            seasonId = match.seasonId
        )
    }

    /**
     * Produces one entry per result, in input order. It uses the same F26 status mapper as `map`,
     * so bulk statuses agree with list items that received a result.
     */
    fun mapMatchResults(results: List<F26Result>): List<MatchResultEntity> {
        return results.map {
            MatchResultEntity(
                matchId = it.gameId,
                matchStatus = f26MatchStatusMapper.mapStatus(it)
            )
        }
    }
}
