/*
 * Reads hand-written Perform responses with Gson, runs them through the Perform mappers and checks
 * the resulting domain entities. One JSON match serves two tests: the full-time version as
 * written, and a half-time version made by replacing its status fields in the string. The
 * remaining tests map a baseball division built in code, and check how Gson-read basketball
 * messages sort and how soccer standings rows compare.
 */
package com.galvimex.perfrommapper

import com.galvimex.domainmodels.baseball.standings.BaseballStandingsType
import com.galvimex.domainmodels.soccer.MatchStatusEntity
import com.galvimex.domainmodels.soccer.SoccerMatchTimeStatus
import com.galvimex.domainmodels.soccer.SoccerRoundTypeEntity
import com.galvimex.domainmodels.soccer.details.PlayerPosition
import com.galvimex.domainmodels.soccer.details.event.CardType
import com.galvimex.perform.MatchResponse
import com.galvimex.perform.baseball.Division
import com.galvimex.perform.baseball.Ranking
import com.galvimex.perform.basketball.BasketballMessage
import com.galvimex.perform.soccer.standing.Standing
import com.galvimex.perfrommapper.baseball.BaseballStandingsMapper
import com.galvimex.perfrommapper.utils.SoccerMapperFactory
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PerformMappingTest {

    /**
     * Contestants are listed away first, so sides must come from each contestant's position field,
     * not from list order; player p9 scores both a goal and, with type OG, an own goal.
     */
    private val json = """{"match":[{"matchInfo":{"id":"m1","date":"2024-03-02Z","time":"14:30:00Z","week":"7",
        "competition":{"id":"c9","name":"Primavera 1"},"stage":{"name":"Regular Season"},
        "contestant":[{"id":"a1","name":"Away FC","shortName":"Away","code":"AWA","position":"away"},
                      {"id":"h1","name":"Home FC","shortName":"Home","code":"HOM","position":"home"}],
        "venue":{"id":"v1","shortName":"Vismara","longName":"Centro Vismara"}},
      "liveData":{"matchDetails":{"matchStatus":"Played","periodId":14,
          "scores":{"ht":{"home":1,"away":0},"total":{"home":2,"away":1}}},
        "goal":[{"contestantId":"h1","periodId":1,"timeMin":"12","scorerId":"p9","type":"G","optaEventId":"e1"},
                {"contestantId":"a1","periodId":2,"timeMin":"60","scorerId":"p9","type":"OG","optaEventId":"e2"}],
        "card":[{"contestantId":"a1","periodId":2,"timeMin":"75","playerId":"p7","type":"Y2C","optaEventId":"e3"}],
        "lineUp":[{"contestantId":"h1","formationUsed":"433","stat":[{"type":"possessionPercentage","value":"58.2"}],
            "player":[{"playerId":"p9","firstName":"Nino","lastName":"Nine","shirtNumber":9,"position":"Striker","formationPlace":"9",
                       "stat":[{"type":"minsPlayed","value":"90"}]},
                      {"playerId":"p12","position":"Substitute","shirtNumber":12}]},
          {"contestantId":"a1","formationUsed":"442","player":[],"stat":[{"type":"possessionPercentage","value":"41.8"}]}]}}]}"""

    @Test
    fun performMatchMapsTeamsScoresEventsAndLineups() {
        val response = Gson().fromJson(json, MatchResponse::class.java)
        // The response holds exactly one match, and the mapper may return null, hence the
        // assertion.
        val match = SoccerMapperFactory.createMatchMapper().mapMatchEntity(response.matches!!.single())!!

        assertEquals("m1", match.matchId)
        assertEquals("h1", match.homeTeam.teamId)
        assertEquals("HOM", match.homeTeam.abbreviation)
        // Perform contestants carry no logo, so none is set.
        assertNull(match.homeTeam.logoImageUrl)
        assertEquals("Away FC", match.awayTeam.name)
        // Date "2024-03-02Z" and time "14:30:00Z" combine into one UTC instant, 14:30 that day, in
        // epoch milliseconds.
        assertEquals(1709389800000L, match.date.time)
        // Status "Played" with period 14 maps to finished for both the match and its clock.
        assertEquals(MatchStatusEntity.FINISHED, match.matchStatus)
        assertEquals(SoccerMatchTimeStatus.FINISHED, match.matchTime.status)
        assertEquals(2, match.matchInfo.score!!.homeScore)
        assertEquals(SoccerRoundTypeEntity.MATCH_DAY, match.matchInfo.round.roundType)
        // The week string "7" becomes a match-day round numbered 7.
        assertEquals(7, match.matchInfo.round.roundNumber)
        assertEquals("Centro Vismara", match.matchInfo.venue!!.name)

        val live = match.liveData!!
        assertEquals(0, live.halfTimeScore!!.awayScore)
        assertEquals(listOf(12, 60), live.goals.map { it.eventTime.minutes })
        // Only the second goal, type OG, is flagged as own.
        assertEquals(listOf(false, true), live.goals.map { it.isOwn })
        assertEquals(CardType.SECOND_YELLOW, live.cards.single().type)
        val home = live.lineup!!.home
        assertEquals(PlayerPosition.FORWARD, home.startingLineup.single().position)
        assertEquals(9, home.startingLineup.single().formationPlace)
        assertEquals(1, home.startingLineup.single().goalCount)
        // The own goal also counts for p9, because its scorerId is p9 although its contestantId is
        // the away side's.
        assertEquals(1, home.startingLineup.single().ownGoalCount)
        assertEquals(90, home.startingLineup.single().minsPlayed)
        // Position "Substitute" sends p12 to the substitutes, leaving p9 as the only starter.
        assertEquals(listOf("p12"), home.substitutes.map { it.id })
        // Possession 58.2 rounds to 58.
        assertEquals(58, live.matchStats!!.roundedPossession!!.homeValue)
    }

    @Test
    fun aMatchAtHalfTimeCountsItsFortyFiveMinutesAsPlayedTime() {
        // Status "Playing" with period 10 and a matchTime of 45 is what the mapper reads as
        // half-time.
        val halfTime = json.replace("\"matchStatus\":\"Played\",\"periodId\":14", "\"matchStatus\":\"Playing\",\"periodId\":10,\"matchTime\":45")
        val response = Gson().fromJson(halfTime, MatchResponse::class.java)
        val time = SoccerMapperFactory.createMatchMapper().mapMatchEntity(response.matches!!.single())!!.matchTime

        assertEquals(SoccerMatchTimeStatus.HALFTIME, time.status)
        assertEquals(45, time.mainMinutesValue)
        assertEquals(0, time.additionalMinutesValue)
    }

    @Test
    fun baseballDivisionRowsCarryTheTeamNameAndDivisionType() {
        val division = Division().apply {
            id = "d1"
            title = "West"
            ranking = listOf(Ranking().apply { contestantId = "t1"; contestantName = "Giants"; rank = 1 })
        }
        // The division holds one ranking, so the mapped standings have one row.
        val row = BaseballStandingsMapper().mapDivision(division).standings.single()

        assertEquals("Giants", row.team.name)
        assertNull(row.team.logo)
        assertEquals(BaseballStandingsType.DIVISION, row.standingsType)
        assertEquals(1, row.rank)
    }

    @Test
    fun rowsReadByGsonKeepTheirOrderAndIdentity() {
        // Basketball messages sort latest first by their "mm:ss" time.
        val messages = Gson().fromJson("""[{"id":"1","time":"3:10"},{"id":"2","time":"12:05"},{"id":"3","time":"12:40"}]""",
            Array<BasketballMessage>::class.java)
        // Times compare as minutes and seconds, not as text: "12:40" comes before "12:05", and
        // both before "3:10", though "3:10" is the greatest string.
        assertEquals(listOf("3", "2", "1"), messages.sorted().map { it.id })
        // Two standings rows of one contestant are one key, whatever their points.
        val rows = Gson().fromJson("""[{"contestantId":"c1","points":10},{"contestantId":"c1","points":13}]""",
            Array<Standing>::class.java)
        // Equality rests on contestantId alone, so two rows with different points collapse into
        // one set entry.
        assertEquals(1, rows.toSet().size)
    }
}
