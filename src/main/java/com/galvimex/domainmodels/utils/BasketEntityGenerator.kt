package com.galvimex.domainmodels.utils

import com.galvimex.domainmodels.basket.BasketCommonStatsEntity
import com.galvimex.domainmodels.basket.BasketGoalsStatsEntity
import com.galvimex.domainmodels.basket.BasketMatchDetailsEntity
import com.galvimex.domainmodels.basket.BasketMatchEntity
import com.galvimex.domainmodels.basket.BasketMatchLineupEntity
import com.galvimex.domainmodels.basket.BasketMatchPlayByPlayEntity
import com.galvimex.domainmodels.basket.BasketMatchStatsEntity
import com.galvimex.domainmodels.basket.BasketMatchTeamLineupEntity
import com.galvimex.domainmodels.basket.BasketPlayerLineupEntity
import com.galvimex.domainmodels.basket.BasketTeamEntity
import com.galvimex.domainmodels.basket.BasketTeamGoalsStatsEntity
import com.galvimex.domainmodels.basket.BasketVenueEntity
import com.galvimex.domainmodels.basket.standings.BasketConferenceEntity
import com.galvimex.domainmodels.basket.standings.BasketDivisionEntity
import com.galvimex.domainmodels.basket.standings.BasketStandingsEntity
import com.galvimex.domainmodels.basket.standings.BasketStandingsType
import com.galvimex.domainmodels.soccer.MatchStatusEntity
import java.util.Date

/**
 * Builds fixed sample basketball entities. Every call creates new objects, and ids repeat across
 * lists.
 */
object BasketEntityGenerator {

    /**
     * The status is LIVE, so hasScore() returns true for this sample. The date is the current time
     * at the call.
     */
    fun createMatchEntity(): BasketMatchEntity =
        BasketMatchEntity(
            id = "matchId",
            homeTeam = createTeamEntity(),
            awayTeam = createTeamEntity(),
            status = MatchStatusEntity.LIVE,
            score = CommonEntityGenerator.createScore(),
            date = Date(),
            competitionEntity = CommonEntityGenerator.createCompetition(),
            venue = createVenue(),
            details = createMatchDetails()
        )

    /**
     * The inclusive range 0..4 gives 5 standings rows that all use the same team.
     */
    fun createDivisionStandings(): BasketDivisionEntity =
        BasketDivisionEntity(
            id = "divisionId",
            name = "div_name",
            conferenceName = "conference",
            list = (0..4).map { createStandingsEntity() }
        )

    /**
     * The id and name match the division sample, and this also holds 5 rows.
     */
    fun createConferenceStandings(): BasketConferenceEntity =
        BasketConferenceEntity(
            id = "divisionId",
            name = "div_name",
            list = (0..4).map { createStandingsEntity() }
        )

    /**
     * quartersScore has 2 entries and playByPlay has 5, both from inclusive ranges.
     */
    private fun createMatchDetails(): BasketMatchDetailsEntity =
        BasketMatchDetailsEntity(
            quarter = 0,
            timeSec = 0,
            homeScore = CommonEntityGenerator.createScore(),
            awayScore = CommonEntityGenerator.createScore(),
            homeHtScore = CommonEntityGenerator.createScore(),
            awayHtScore = CommonEntityGenerator.createScore(),
            quartersScore = (0..1).map { CommonEntityGenerator.createScore() },
            contentStats = createStats(),
            lineups = createLineup(),
            playByPlay = (0..4).map { createPlayByPlay() }
        )

    /**
     * The third value in each goals entry is the made/attempted ratio, rounded to three places.
     * For example, 37/96 = 0.385 and 18/21 = 0.857.
     */
    private fun createStats(): BasketMatchStatsEntity =
        BasketMatchStatsEntity(
            totalTeamGoalsStats = BasketTeamGoalsStatsEntity(
                homeTeamGoals = BasketGoalsStatsEntity(37, 96, 0.385f),
                awayTeamGoals = BasketGoalsStatsEntity(36, 87, 0.414f)
            ),
            threesTeamGoals = BasketTeamGoalsStatsEntity(
                homeTeamGoals = BasketGoalsStatsEntity(18, 21, 0.857f),
                awayTeamGoals = BasketGoalsStatsEntity(14, 21, 0.667f)
            ),
            twosTeamGoals = BasketTeamGoalsStatsEntity(
                homeTeamGoals = BasketGoalsStatsEntity(8, 33, 0.242f),
                awayTeamGoals = BasketGoalsStatsEntity(11, 32, 0.344f)
            ),
            freeThrows = BasketCommonStatsEntity(50, 48),
            steals = BasketCommonStatsEntity(13, 9),
            rebounds = BasketCommonStatsEntity(37, 39),
            defensiveRebounds = BasketCommonStatsEntity(22, 23),
            assists = BasketCommonStatsEntity(14, 16),
            turnovers = BasketCommonStatsEntity(12, 11),
            blockedShots = BasketCommonStatsEntity(4, 5),
            personalFouls = BasketCommonStatsEntity(23, 21)
        )

    private fun createLineup(): BasketMatchLineupEntity =
        BasketMatchLineupEntity(
            home = createTeamLineup(),
            away = createTeamLineup()
        )

    /**
     * Each side gets 4 players from the inclusive range 0..3, and both sides are built the same
     * way.
     */
    private fun createTeamLineup(): BasketMatchTeamLineupEntity = BasketMatchTeamLineupEntity((0..3).map { createPlayerLineup() })

    private fun createPlayerLineup(): BasketPlayerLineupEntity =
        BasketPlayerLineupEntity(
            playerId = "playerId",
            number = "12",
            firstName = "First",
            lastName = "Last",
        )

    /**
     * playerID is given the team id string, and quarter is 11. These are sample values that no
     * rule checks.
     */
    private fun createPlayByPlay(): BasketMatchPlayByPlayEntity =
        BasketMatchPlayByPlayEntity(
            actionId = "playId",
            playerID = "teamId",
            quarter = 11,
            timeSec = 4.5f,
            oneString = 3,
            twoString = "2",
            homeScore = 32,
            awayScore = 29,
            text = "Three points attempt"
        )

    private fun createVenue(): BasketVenueEntity =
        BasketVenueEntity(
            id = "venueId",
            name = "name",
            capacity = 12345,
            attendance = 13245
        )

    /**
     * Arguments are positional and must follow the BasketStandingsEntity constructor order. 0.875f
     * is not derived from the numbers next to it.
     */
    private fun createStandingsEntity(): BasketStandingsEntity =
        BasketStandingsEntity(
            1,
            1,
            BasketStandingsType.DIVISION,
            createTeamEntity(),
            4,
            4,
            0,
            0.875f,
            4,
            6,
            2.0f
        )

    /**
     * Both teams in the match sample come from this method, so they compare equal.
     */
    private fun createTeamEntity(): BasketTeamEntity =
        BasketTeamEntity(
            teamId = "teamId",
            logoUrl = "logo_image_url.jpg",
            name = "name",
            shortName = "short",
            abbreviation = "abbr"
        )

}
