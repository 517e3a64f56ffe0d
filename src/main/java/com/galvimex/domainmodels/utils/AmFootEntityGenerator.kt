/*
 * Builds fixed sample American-football domain objects from hard-coded values, with no shared
 * state between calls. The match builder is the widest path: it pulls in two team objects, a
 * venue, a lineup and a details object, and the details object in turn builds the stats, drives
 * and play-by-play entries. Scores and the competition come from CommonEntityGenerator. The
 * standings and leader builders wrap repeated calls to one row builder in lists. Every call
 * returns new instances, and the match date is taken from the clock at the moment of the call.
 */
package com.galvimex.domainmodels.utils

import com.galvimex.domainmodels.amfoot.AmFootCommonStatsEntity
import com.galvimex.domainmodels.amfoot.AmFootCommonStatsFloatEntity
import com.galvimex.domainmodels.amfoot.AmFootLineupEntity
import com.galvimex.domainmodels.amfoot.AmFootMatchDetailsEntity
import com.galvimex.domainmodels.amfoot.AmFootMatchDriveEntity
import com.galvimex.domainmodels.amfoot.AmFootMatchEntity
import com.galvimex.domainmodels.amfoot.AmFootMatchStatsEntity
import com.galvimex.domainmodels.amfoot.AmFootPlayByPlayEntity
import com.galvimex.domainmodels.amfoot.AmFootPlayByPlayType
import com.galvimex.domainmodels.amfoot.AmFootPlayerLineupEntity
import com.galvimex.domainmodels.amfoot.AmFootTeamEntity
import com.galvimex.domainmodels.amfoot.AmFootVenueEntity
import com.galvimex.domainmodels.amfoot.leaders.AmFootPlayerLeaderEntity
import com.galvimex.domainmodels.amfoot.leaders.AmFootPlayerLeaderStats
import com.galvimex.domainmodels.amfoot.standings.AmFootConferenceEntity
import com.galvimex.domainmodels.amfoot.standings.AmFootDivisionEntity
import com.galvimex.domainmodels.amfoot.standings.AmFootStandingsEntity
import com.galvimex.domainmodels.amfoot.standings.AmFootStandingsType
import com.galvimex.domainmodels.soccer.MatchStatusEntity
import java.util.Date

object AmFootEntityGenerator {

    /**
     * The inclusive range 0..10 gives 11 identical standings rows. The conference id reuses the
     * string "divisionId".
     */
    fun createConferenceEntity(): AmFootConferenceEntity =
        AmFootConferenceEntity(
            id = "divisionId",
            name = "NFC",
            standings = (0..10).map { createStandingsEntity() }
        )

    /**
     * The range 0..4 gives 5 rows. Each row holds its own new team instance, because
     * createStandingsEntity builds a team on every call.
     */
    fun createDivisionEntity(): AmFootDivisionEntity =
        AmFootDivisionEntity(
            id = "divisionId",
            name = "West",
            conference = "NFC",
            standings = (0..4).map { createStandingsEntity() }
        )

    /**
     * Five leader entries are built from the same values, so no two of them can be told apart by
     * content.
     */
    fun createPlayerLeaderStats(): AmFootPlayerLeaderStats =
        AmFootPlayerLeaderStats(
            name = "Touchdown",
            players = (0..4).map { createPlayerLeader() }
        )

    /**
     * The arguments are positional, so what each value means follows the parameter order of
     * AmFootPlayerLeaderEntity. Reordering that constructor would silently change this sample.
     */
    private fun createPlayerLeader(): AmFootPlayerLeaderEntity =
        AmFootPlayerLeaderEntity(1, "playerId", "Josh", "Black", "12")

    /**
     * The arguments are positional, including the negative -12 and the float 0.5f. Rows built here
     * differ only by their team instance, so a list of them has no meaningful ordering.
     */
    private fun createStandingsEntity(): AmFootStandingsEntity =
        AmFootStandingsEntity(
            1,
            2,
            AmFootStandingsType.CONFERENCE,
            createTestAmFootTeamEntity(),
            2,
            1,
            1,
            0,
            4,
            21,
            -12,
            0.5f
        )

    /**
     * Home and away are separate but equal team objects. Status is FINISHED, and the date is the
     * current time, so two matches built at different moments are not equal.
     */
    fun createTestAmFootMatchEntity(): AmFootMatchEntity =
        AmFootMatchEntity(
            id = "amfootmatchId",
            homeTeam = createTestAmFootTeamEntity(),
            awayTeam = createTestAmFootTeamEntity(),
            round = 4,
            date = Date(),
            status = MatchStatusEntity.FINISHED,
            score = CommonEntityGenerator.createScore(),
            venue = createTestAmFootVenueEntity(),
            details = createTestAmFootMatchDetailsEntity(),
            competition = CommonEntityGenerator.createCompetition(),
            lineup = createTestAmFootLineupEntity()
        )

    /**
     * Home gets two players and away gets one, so code that pairs the two lineups has to cope with
     * sides of unequal size.
     */
    private fun createTestAmFootLineupEntity(): AmFootLineupEntity =
        AmFootLineupEntity(
            home = listOf(
                createTestAmFootPlayerLineupEntity(), createTestAmFootPlayerLineupEntity()
            ),
            away = listOf(
                createTestAmFootPlayerLineupEntity()
            )
        )

    /**
     * Position and age are left null, so consumers of this sample meet the nullable fields in
     * their empty state.
     */
    private fun createTestAmFootPlayerLineupEntity(): AmFootPlayerLineupEntity =
        AmFootPlayerLineupEntity(
            id = "playerId",
            firstName = "Michael",
            lastName = "Jordan",
            number = "12",
            position = null,
            starting = true,
            magicPlayer = false,
            age = null
        )

    /**
     * Logo is null; every team built here shares the id "teamId".
     */
    private fun createTestAmFootTeamEntity(): AmFootTeamEntity =
        AmFootTeamEntity(
            id = "teamId",
            logo = null,
            name = "Team name",
            shortName = "short",
            abbreviation = "abbr"
        )

    private fun createTestAmFootVenueEntity(): AmFootVenueEntity =
        AmFootVenueEntity(
            id = "venueId",
            name = "Venue name",
            capacity = 12345
        )

    /**
     * The clock is at 0:00. There are four quarter scores plus a single overtime score, two drives
     * and three play-by-play items. Each drive also builds one more play of its own, so one
     * details object holds five play instances.
     */
    private fun createTestAmFootMatchDetailsEntity(): AmFootMatchDetailsEntity =
        AmFootMatchDetailsEntity(
            minutes = 0,
            seconds = 0,
            qScore1 = CommonEntityGenerator.createScore(),
            qScore2 = CommonEntityGenerator.createScore(),
            qScore3 = CommonEntityGenerator.createScore(),
            qScore4 = CommonEntityGenerator.createScore(),
            otScores = listOf(CommonEntityGenerator.createScore()),
            contentStats = createTestAmFootMatchStatsEntity(),
            drivesList = listOf(createTestDriveEntity(), createTestDriveEntity()),
            playByPlayItems = listOf(createTestPlayByPlay(), createTestPlayByPlay(), createTestPlayByPlay())
        )

    /**
     * The teamId "te1" matches the play-by-play entries but not the team builder's id "teamId".
     * Lookups that join drives to teams by id will therefore find no match.
     */
    private fun createTestDriveEntity(): AmFootMatchDriveEntity =
        AmFootMatchDriveEntity(
            id = "driveUd",
            teamId = "te1",
            homePts = "1",
            yardsToEndzone = 12,
            yardsGained = 71,
            numPlays = 124,
            resultText = "Drive Text",
            score = CommonEntityGenerator.createScore(),
            plays = listOf(createTestPlayByPlay())
        )

    /**
     * Every call returns a new but identical TOUCHDOWN play, so lists of plays contain equal
     * elements.
     */
    private fun createTestPlayByPlay(): AmFootPlayByPlayEntity =
        AmFootPlayByPlayEntity(
            id = "11",
            teamId = "te1",
            text = "Text",
            time = "11",
            quarter = "4",
            down = "11",
            player = "TB12",
            type = AmFootPlayByPlayType.TOUCHDOWN
        )

    /**
     * The per-play float values are written in directly, not computed from the counts. For
     * example, the first side's 321 total yards over 58 plays is about 5.53, stored as 5.5, and
     * the second side's 394 over 75 is 5.25, stored as 5.3.
     */
    private fun createTestAmFootMatchStatsEntity(): AmFootMatchStatsEntity =
        AmFootMatchStatsEntity(
            possession = AmFootCommonStatsEntity(1397, 2203),
            plays = AmFootCommonStatsEntity(58, 75),
            totalYards = AmFootCommonStatsEntity(321, 394),
            yardsPerPlay = AmFootCommonStatsFloatEntity(5.5f, 5.3f),
            passingYards = AmFootCommonStatsEntity(284, 270),
            passingYardsPerAttempt = AmFootCommonStatsFloatEntity(7.1f, 6.43f),
            passCompleted = AmFootCommonStatsEntity(29, 18),
            passAttempts = AmFootCommonStatsEntity(35, 40),
            rushYards = AmFootCommonStatsEntity(37, 124),
            rushYardsPerAttempt = AmFootCommonStatsFloatEntity(2.1f, 3.8f),
            rushAttempts = AmFootCommonStatsEntity(18, 33),
            fumbles = AmFootCommonStatsEntity(2, 0),
            interceptions = AmFootCommonStatsEntity(1, 0)
        )

}
