/*
 * Builds sample soccer domain entities filled with fixed placeholder values, for use wherever a
 * ready-made match, preview, standings table, performer or event is needed. Each public builder
 * composes the private builders below it, so one call produces a whole tree of new objects. Most
 * fields are constants, but match status, match time status and team form values come from the
 * default Random, so two calls can differ in those fields. No state is kept between calls, so the
 * builders can be called in any order.
 */
package com.galvimex.domainmodels.utils

import com.galvimex.domainmodels.common.ScoreEntity
import com.galvimex.domainmodels.soccer.MatchStatusEntity
import com.galvimex.domainmodels.soccer.SoccerMatchCompetitionEntity
import com.galvimex.domainmodels.soccer.SoccerMatchEntity
import com.galvimex.domainmodels.soccer.SoccerMatchInfoEntity
import com.galvimex.domainmodels.soccer.SoccerMatchSeriesEntity
import com.galvimex.domainmodels.soccer.SoccerMatchTimeEntity
import com.galvimex.domainmodels.soccer.SoccerMatchTimeStatus
import com.galvimex.domainmodels.soccer.SoccerMatchTournamentEntity
import com.galvimex.domainmodels.soccer.SoccerRoundEntity
import com.galvimex.domainmodels.soccer.SoccerRoundTypeEntity
import com.galvimex.domainmodels.soccer.SoccerTeamEntity
import com.galvimex.domainmodels.soccer.SoccerVenueEntity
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
import com.galvimex.domainmodels.soccer.details.event.CardReason
import com.galvimex.domainmodels.soccer.details.event.CardType
import com.galvimex.domainmodels.soccer.details.event.SoccerEventCardEntity
import com.galvimex.domainmodels.soccer.details.event.SoccerEventCommentEntity
import com.galvimex.domainmodels.soccer.details.event.SoccerEventCommentType
import com.galvimex.domainmodels.soccer.details.event.SoccerEventGoalEntity
import com.galvimex.domainmodels.soccer.details.event.SoccerEventPeriod
import com.galvimex.domainmodels.soccer.details.event.SoccerEventSubstituteEntity
import com.galvimex.domainmodels.soccer.details.event.SoccerEventTimeEntity
import com.galvimex.domainmodels.soccer.performer.SoccerPlayerEntity
import com.galvimex.domainmodels.soccer.performer.SoccerPlayerPerformerEntity
import com.galvimex.domainmodels.soccer.preview.SoccerMatchPreviewEntity
import com.galvimex.domainmodels.soccer.preview.SoccerSmallMatchEntity
import com.galvimex.domainmodels.soccer.preview.SoccerTeamFormValue
import com.galvimex.domainmodels.soccer.preview.SoccerTeamPreviousResultStatsEntity
import com.galvimex.domainmodels.soccer.standing.SoccerStandingGroupEntity
import com.galvimex.domainmodels.soccer.standing.SoccerStandingStageEntity
import com.galvimex.domainmodels.soccer.standing.SoccerStandingsEntity
import com.galvimex.domainmodels.soccer.standing.StandingsEvolutionEntity

import java.util.Date

import kotlin.random.Random

/**
 * A stateless singleton whose only outside dependencies are the shared default Random, the system
 * clock read by Date(), and CommonEntityGenerator for scores.
 */
object SoccerEntityGenerator {

    /**
     * The date is the moment of the call. The match status and the time status inside matchTime
     * are drawn separately, so a PRE_MATCH status can come with a LIVE time status.
     */
    fun createMatch() = SoccerMatchEntity(
        matchId = "matchId",
        homeTeam = createTeam(),
        awayTeam = createTeam(),
        date = Date(),
        matchStatus = createMatchStatus(),
        matchInfo = createMatchInfo(),
        matchTime = createMatchTime(),
        liveData = createMatchLiveDataEntity(),
        tbcType = null
    )

    /**
     * The home form list has 2 entries and the away list has 3, each drawn at random. Both
     * previous-result fields get equal stats, and each list of previous matches holds 4 small
     * matches.
     */
    fun createMatchPreview() = SoccerMatchPreviewEntity(
        id = "matchId",
        homeTeam = createTeam(),
        awayTeam = createTeam(),
        date = Date(),
        competition = createCompetition(),
        round = createRound(),
        venue = createVenue(),
        homeTeamForm = List(2) { createTeamFormValue() },
        awayTeamForm = List(3) { createTeamFormValue() },
        currentCompetitionPreviousResult = createCompetitionPreviousResult(),
        allCompetitionsPreviousResult = createCompetitionPreviousResult(),
        currentCompetitionPreviousMatches = List(4) { createSmallMatch() },
        anyCompetitionPreviousMatches = List(4) { createSmallMatch() }
    )

    /**
     * Two groups of four standings each give 8 rows, and every row has rank 1 and the same team.
     */
    fun createStageStandings() =SoccerStandingStageEntity(
        stageId = "stageId",
        stageName = "stageName",
        groups = List(2) { createGroupStandings() }
    )

    /**
     * Rank 0 and a total of 4, alongside five goals and three assists.
     */
    fun createPerformer() =SoccerPlayerPerformerEntity(
        id = "playerId",
        player = createPlayerEntity(),
        yellowCards = 2,
        redCards = 1,
        assists = 3,
        rank = 0,
        total = 4,
        goals = 5
    )

    /**
     * The club is a fresh team from createTeam, with the same id and names as every other team in
     * the sample.
     */
    private fun createPlayerEntity() = SoccerPlayerEntity(
        id = "playerId",
        firstName = "First",
        lastName = "Last",
        shortName = "Short",
        club = createTeam()
    )

    /**
     * Always four rows, all built by createStanding.
     */
    private fun createGroupStandings() =SoccerStandingGroupEntity(
        groupId = "groupId",
        name = "Group name",
        standings = List(4) { createStanding() }
    )

    /**
     * The figures agree with each other: 3 won + 1 drawn + 1 lost = 5 played, 3×3 + 1 = 10 points,
     * and 6 − 2 gives the signed string "+4".
     */
    private fun createStanding() =SoccerStandingsEntity(
        rank = 1,
        team = createTeam(),
        matchesPlayed = 5,
        matchesDrawn = 1,
        matchesLost = 1,
        points = 10,
        goalsFor = 6,
        goalsAgainst = 2,
        goalDifference = "+4",
        evolution = StandingsEvolutionEntity.SAME,
        roundId = "roundId",
        matchesWon = 3
    )

    /**
     * Used by the preview. createMatchInfo builds its own round inline, which differs from this
     * one only in its id.
     */
    private fun createRound() = SoccerRoundEntity(
        roundId = "roundId",
        roundName = "Round name",
        roundNumber = 2,
        roundType = SoccerRoundTypeEntity.ROUND
    )

    /**
     * The GPS location is left null, so consumers must handle a venue without coordinates.
     */
    private fun createVenue() = SoccerVenueEntity(
        id = "VenueId",
        name = "Name",
        shortName = "venue short",
        cityName = "Minsk",
        capacity = 21202,
        attendance = null,
        gps = null
    )

    /**
     * The tournament dates are plain strings rather than Date values.
     */
    private fun createCompetition() = SoccerMatchCompetitionEntity(
        id = "competition id",
        name = "Competition",
        abbreviation = "Cmp",
        imageLogo = "logo",
        countryName = "Belarus",
        tournament = createTournament()
    )

    /**
     * Carries its own competition and a Date() taken at creation, so small matches built in one
     * list can have timestamps a few milliseconds apart.
     */
    private fun createSmallMatch() = SoccerSmallMatchEntity(
        matchId = "matchId",
        homeTeam = createTeam(),
        awayTeam = createTeam(),
        score = CommonEntityGenerator.createScore(),
        competition = createCompetition(),
        date = Date()
    )


    /**
     * Totals 12 + 4 + 1 = 17 matches, with 23 goals for the home team and 4 for the away team.
     */
    private fun createCompetitionPreviousResult() = SoccerTeamPreviousResultStatsEntity(
        homeTeamGoals = 23,
        awayTeamGoals = 4,
        matchesDrawn = 1,
        homeTeamWon = 12,
        awayTeamWon = 4
    )

    /**
     * Random.nextInt(6) yields 0 to 5. Indices 0–4 map to the named statuses and 5 falls to
     * UNKNOWN, so each of the six statuses has a one-in-six chance.
     */
    private fun createMatchTimeStatus(): SoccerMatchTimeStatus =
        when (Random.nextInt(6)) {
            0 -> SoccerMatchTimeStatus.LIVE
            1 -> SoccerMatchTimeStatus.FINISHED
            2 -> SoccerMatchTimeStatus.SHOOTOUT
            3 -> SoccerMatchTimeStatus.HALFTIME
            4 -> SoccerMatchTimeStatus.FIXTURE
            else -> SoccerMatchTimeStatus.UNKNOWN
        }

    /**
     * The title "90+1" is fixed while the status is random, so a FIXTURE or UNKNOWN state can
     * still carry an elapsed time of 90 with 4 added minutes.
     */
    private fun createMatchTime() = SoccerMatchTimeEntity(
        status = createMatchTimeStatus(),
        title = "90+1",
        mainMinutesValue = 90,
        additionalMinutesValue = 4
    )

    /**
     * nextInt(3) gives 0, 1 or 2, so WIN, LOSE and DRAW each come up about a third of the time.
     */
    private fun createTeamFormValue(): SoccerTeamFormValue =
        when (Random.nextInt(3)) {
            0 -> SoccerTeamFormValue.WIN
            1 -> SoccerTeamFormValue.LOSE
            else -> SoccerTeamFormValue.DRAW
        }

    /**
     * The bound comes from the enum's size, while indices 0–3 are mapped by hand and every other
     * index falls to ABANDONED. With five entries, each value has a one-in-five chance.
     */
    private fun createMatchStatus(): MatchStatusEntity =
        when (Random.nextInt(MatchStatusEntity.values().size)) {
            0 -> MatchStatusEntity.LIVE
            1 -> MatchStatusEntity.FINISHED
            2 -> MatchStatusEntity.PRE_MATCH
            3 -> MatchStatusEntity.POSTPONED
            else -> MatchStatusEntity.ABANDONED
        }

    /**
     * Round, venue and competition are written inline instead of through createRound, createVenue
     * and createCompetition. A change to those builders does not reach match info.
     */
    private fun createMatchInfo() = SoccerMatchInfoEntity(
        round = SoccerRoundEntity(
            roundId = "",
            roundName = "Round name",
            roundNumber = 2,
            roundType = SoccerRoundTypeEntity.ROUND
        ),
        score = CommonEntityGenerator.createScore(),
        venue = SoccerVenueEntity(
            id = "VenueId",
            name = "Name",
            shortName = "venue short",
            cityName = "Minsk",
            capacity = 21202,
            attendance = null,
            gps = null
        ),
        competition = SoccerMatchCompetitionEntity(
            id = "competition id",
            name = "Competition",
            abbreviation = "Cmp",
            imageLogo = "logo",
            countryName = "Belarus",
            tournament = createTournament()
        ),
        series = SoccerMatchSeriesEntity(
            id = "series id",
            canonicalName = "series name"
        ),
        penaltyScore = null
    )

    /**
     * The logo URL is null, so consumers have to handle a team without an image. Home and away
     * teams share the same id and names, so no field tells them apart.
     */
    private fun createTeam() = SoccerTeamEntity(
        teamId = "teamId",
        logoImageUrl = null,
        name = "Team name",
        shortName = "Short",
        abbreviation = "abbr"
    )

    /**
     * Public so that a single comment event can be built on its own. It shares the event time used
     * by goals, cards and substitutions.
     */
    fun createEventComment(): SoccerEventCommentEntity {
        // Both player ids are set, and the type is fixed to CORNER.
        return SoccerEventCommentEntity(
            id = "id",
            comment = "Comment",
            eventTime = createEventTime(),
            player1Id = "player1Id",
            player2Id = "player2Id",
            type = SoccerEventCommentType.CORNER
        )
    }

    /**
     * Half-time, full-time and penalty scores are independent constants, not a running total;
     * each list of goals, cards and substitutions holds three copies of the same event.
     */
    fun createMatchLiveDataEntity(): SoccerMatchLiveDataEntity {
        // The penalty shot list comes from createSoccerMatchPenaltyShotEntity and holds three
        // entries.
        return SoccerMatchLiveDataEntity(
            halfTimeScore = ScoreEntity(1, 1),
            score = ScoreEntity(0, 1),
            penaltyScore = ScoreEntity(5, 4),
            lineup = createLineup(),
            goals = List(3) { createEventGoal() },
            cards = List(3) { createEventCard() },
            substitutions = List(3) { createEventSubstitute() },
            matchStats = createMatchStats(),
            penaltyShot = createSoccerMatchPenaltyShotEntity()
        )
    }

    /**
     * The three shots cover one each of SCORED, MISSED and SAVED, numbered 1, 2 and 3, and each is
     * tagged with a different team id.
     */
    private fun createSoccerMatchPenaltyShotEntity(): List<SoccerMatchPenaltyShotEntity> {
        return listOf(
            SoccerMatchPenaltyShotEntity(
                teamId = "teamId1",
                outcome = Outcome.SCORED,
                playerId = "playerId1",
                scorerName = "scorerName1",
                teamPenaltyNumber = 1,
                eventId = "eventId1"
            ),
            SoccerMatchPenaltyShotEntity(
                teamId = "teamId2",
                outcome = Outcome.MISSED,
                playerId = "playerId1",
                scorerName = "scorerName2",
                teamPenaltyNumber = 2,
                eventId = "eventId1",

            ),
            SoccerMatchPenaltyShotEntity(
                teamId = "teamId3",
                outcome = Outcome.SAVED,
                playerId = "playerId3",
                scorerName = "scorerName3",
                teamPenaltyNumber = 3,
                eventId = "eventId3"
            )
        )
    }

    /**
     * Home and away lineups are built the same way.
     */
    private fun createLineup() = SoccerMatchLineupEntity(
        home = createTeamLineup(),
        away = createTeamLineup()
    )

    /**
     * The formation is the string "442". Starters and substitutes are four copies each of the same
     * player, so a lineup holds eight identical players.
     */
    private fun createTeamLineup() = SoccerMatchTeamLineupEntity(
        formation = "442",
        startingLineup = List(4) { createLineupPlayer() },
        substitutes = List(4) { createLineupPlayer() }
    )

    /**
     * The player has 2 goals, 1 assist and 1 yellow card in 73 minutes, with formation place 4 and
     * an UNKNOWN position.
     */
    private fun createLineupPlayer() = SoccerMatchPlayerEntity(
        id = "playerId",
        shirtNumber = "11",
        firstName = "First",
        lastName = "Last Name",
        fullName = "First Last Name",
        knownName = "Known",
        formationPlace = 4,
        position = PlayerPosition.UNKNOWN,
        goalCount = 2,
        ownGoalCount = 0,
        assists = 1,
        minsPlayed = 73,
        yellowCards = 1,
        redCards = 0
    )


    /**
     * The scorer name is null and isOwn is false, so views that fall back from a missing name are
     * exercised while own-goal handling is not.
     */
    private fun createEventGoal(): SoccerEventGoalEntity {
        return SoccerEventGoalEntity(
            id = "id",
            scorerId = "scorerId",
            eventTime = createEventTime(),
            isOwn = false,
            teamId = "teamId",
            scorerName = null
        )
    }

    /**
     * A SECOND_YELLOW card with an UNKNOWN reason.
     */
    private fun createEventCard(): SoccerEventCardEntity {
        return SoccerEventCardEntity(
            id = "id",
            playerId = "playerId",
            teamId = "teamId",
            eventTime = createEventTime(),
            type = CardType.SECOND_YELLOW,
            reason = CardReason.UNKNOWN
        )
    }

    /**
     * The ids of the player coming on and the player going off are plain placeholders.
     */
    private fun createEventSubstitute(): SoccerEventSubstituteEntity {
        return SoccerEventSubstituteEntity(
            id = "eventId",
            eventTime = createEventTime(),
            playerOnId = "onId",
            playerOffId = "offId",
            teamId = "teamId"
        )
    }

    /**
     * Shared by createCompetition and the inline competition in createMatchInfo.
     */
    private fun createTournament(): SoccerMatchTournamentEntity {
        return SoccerMatchTournamentEntity(
            id = "tournament id",
            name = "tournament name",
            startDate = "tournament start",
            endDate = "tournament end"
        )
    }

    /**
     * Every event built here happens at minute 24:00 of the first half with 4 added minutes, so
     * events sorted by time keep their list order only if the sort is stable.
     */
    private fun createEventTime(): SoccerEventTimeEntity {
        return SoccerEventTimeEntity(
            period = SoccerEventPeriod.FIRST_HALF,
            minutes = 24,
            seconds = 0,
            additionalTime = 4
        )
    }

    /**
     * Home 4 with away 1, used for every int stat in the sample.
     */
    private fun createStatsIntValue() = SoccerMatchStatsIntValueEntity(
        homeValue = 4,
        awayValue = 1
    )

    /**
     * Home is 1 and away is 4, the reverse of the int stat sides. Only possession uses this value.
     */
    private fun createStatsFloatValue() = SoccerMatchStatsFloatValueEntity(
        awayValue = 4f,
        homeValue = 1f
    )

    /**
     * Possession uses the float value builder; all other stats share one int value of 4 with
     * away 1.
     */
    private fun createMatchStats() = SoccerMatchStatsEntity(
        shotsOnGoal = createStatsIntValue(),
        possession = createStatsFloatValue(),
        corners = createStatsIntValue(),
        fouls = createStatsIntValue(),
        totalPasses = createStatsIntValue(),
        successfulPasses = createStatsIntValue(),
        totalShots = createStatsIntValue()
    )
}
