/*
 * Builds fixed sample basketball domain objects from literal values. The match builder assembles
 * two teams, a venue and a details object, and the details object gathers score lines, shooting
 * stats, two four-player lineups and play-by-play entries. The division and conference builders
 * each wrap five rows from the standings builder, and every row carries a new team instance.
 * Scores and the competition come from CommonEntityGenerator, and nothing is cached between calls.
 */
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

object BasketEntityGenerator {

    /**
     * Status is LIVE, so hasScore in ModelsExtensions returns true for this match. The date is
     * taken at call time.
     */
    fun createMatchEntity(): BasketMatchEntity =
        BasketMatchEntity(
            id = "matchId",
            homeTeam = createTeamEntity(),
            awayTeam = createTeamEntity(),
            status = MatchStatusEntity.LIVE,
            score = CommonEntityGenerator.createScore(),
            date = Date(),
            competition = CommonEntityGenerator.createCompetition(),
            venue = createVenue(),
            details = createMatchDetails()
        )

    /**
     * Five rows are built from the inclusive range 0..4; conference is a plain string here, not a
     * linked object.
     */
    fun createDivisionStandings(): BasketDivisionEntity =
        BasketDivisionEntity(
            id = "divisionId",
            name = "div_name",
            conference = "conference",
            standings = (0..4).map { createStandingsEntity() }
        )

    /**
     * The id reuses "divisionId", and the rows come from the same builder as the division list, so
     * each row's type is DIVISION.
     */
    fun createConferenceStandings(): BasketConferenceEntity =
        BasketConferenceEntity(
            id = "divisionId",
            name = "div_name",
            standings = (0..4).map { createStandingsEntity() }
        )

    /**
     * ot has 2 entries and playByPlay has 5, both from inclusive ranges.
     */
    private fun createMatchDetails(): BasketMatchDetailsEntity =
        BasketMatchDetailsEntity(
            minutes = 0,
            secs = 0,
            scoreQ1 = CommonEntityGenerator.createScore(),
            scoreQ2 = CommonEntityGenerator.createScore(),
            scoreQ3 = CommonEntityGenerator.createScore(),
            scoreQ4 = CommonEntityGenerator.createScore(),
            ot = (0..1).map { CommonEntityGenerator.createScore() },
            matchStats = createStats(),
            matchLineup = createLineup(),
            playByPlay = (0..4).map { createPlayByPlay() }
        )

    /**
     * In each goal triple, the third value equals the first divided by the second, rounded to
     * three places. For example, 37/96 gives 0.385, 14/21 gives 0.667, and 11/32 = 0.34375 gives
     * 0.344. The paired common stats are independent samples.
     */
    private fun createStats(): BasketMatchStatsEntity =
        BasketMatchStatsEntity(
            fieldGoalsStats = BasketTeamGoalsStatsEntity(
                homeTeamGoals = BasketGoalsStatsEntity(37, 96, 0.385f),
                awayTeamGoals = BasketGoalsStatsEntity(36, 87, 0.414f)
            ),
            threePointStats = BasketTeamGoalsStatsEntity(
                homeTeamGoals = BasketGoalsStatsEntity(18, 21, 0.857f),
                awayTeamGoals = BasketGoalsStatsEntity(14, 21, 0.667f)
            ),
            freeThrowsStats = BasketTeamGoalsStatsEntity(
                homeTeamGoals = BasketGoalsStatsEntity(8, 33, 0.242f),
                awayTeamGoals = BasketGoalsStatsEntity(11, 32, 0.344f)
            ),
            offensiveRebounds = BasketCommonStatsEntity(50, 48),
            steals = BasketCommonStatsEntity(13, 9),
            totalRebounds = BasketCommonStatsEntity(37, 39),
            defensiveRebounds = BasketCommonStatsEntity(22, 23),
            assists = BasketCommonStatsEntity(14, 16),
            turnovers = BasketCommonStatsEntity(12, 11),
            blocks = BasketCommonStatsEntity(4, 5),
            personalFouls = BasketCommonStatsEntity(23, 21)
        )

    /**
     * Both sides come from the same builder, so the home and away lineups are equal in content but
     * are distinct lists.
     */
    private fun createLineup(): BasketMatchLineupEntity =
        BasketMatchLineupEntity(
            homeTeamLineup = createTeamLineup(),
            awayTeamLineup = createTeamLineup()
        )

    /**
     * The range 0..3 yields four players, all with the same id "playerId".
     */
    private fun createTeamLineup(): BasketMatchTeamLineupEntity = BasketMatchTeamLineupEntity((0..3).map { createPlayerLineup() })

    /**
     * Only id, number and the two names are passed here.
     */
    private fun createPlayerLineup(): BasketPlayerLineupEntity =
        BasketPlayerLineupEntity(
            id = "playerId",
            number = "12",
            firstName = "First",
            lastName = "Last",
        )

    /**
     * minutes is 11 and seconds 4.5. These are sample values that no
     * rule checks.
     */
    private fun createPlayByPlay(): BasketMatchPlayByPlayEntity =
        BasketMatchPlayByPlayEntity(
            id = "playId",
            teamId = "teamId",
            minutes = 11,
            seconds = 4.5f,
            pointsScored = 3,
            periodId = "2",
            homeScore = 32,
            awayScore = 29,
            comment = "Three points attempt"
        )

    /**
     * Attendance is set higher than capacity; both are plain sample numbers.
     */
    private fun createVenue(): BasketVenueEntity =
        BasketVenueEntity(
            id = "venueId",
            name = "name",
            capacity = 12345,
            attendance = 13245
        )

    /**
     * The arguments are positional, so their meaning follows the order of the
     * BasketStandingsEntity constructor. The type is fixed at DIVISION for both the division and
     * conference lists.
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
     * Code holds the abbreviation, and imageUrl is a bare file name rather than a full address.
     */
    private fun createTeamEntity(): BasketTeamEntity =
        BasketTeamEntity(
            id = "teamId",
            imageUrl = "logo_image_url.jpg",
            name = "name",
            shortName = "short",
            code = "abbr"
        )

}
