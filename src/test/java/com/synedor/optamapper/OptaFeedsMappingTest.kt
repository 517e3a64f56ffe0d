/*
 * Parses small Opta XML feeds with Simple XML's Persister and runs them through the Opta mappers:
 * F1 fixtures through the match mapper, F3 standings through the standings mapper and F9 match
 * details through the detail mapper. The mappers are built directly, with one MatchCommonMapper
 * shared by the match and detail mappers. Team names come from the Team elements at the end of
 * each document, which the fixtures and standings feeds share through teams.
 */
package com.synedor.optamapper

import com.galvimex.domainmodels.soccer.MatchStatusEntity
import com.galvimex.domainmodels.soccer.SoccerRoundTypeEntity
import com.galvimex.domainmodels.soccer.details.PlayerPosition
import com.galvimex.domainmodels.soccer.standing.StandingsEvolutionEntity
import com.galvimex.models.opta.f1.F1SoccerFeed
import com.galvimex.models.opta.f3.F3SoccerFeed
import com.galvimex.models.opta.f9.F9SoccerFeed
import com.synedor.optamapper.soccer.MatchCommonMapper
import com.synedor.optamapper.soccer.SoccerMatchDetailMapper
import com.synedor.optamapper.soccer.SoccerMatchMapper
import com.synedor.optamapper.soccer.SoccerMatchTeamMapper
import com.synedor.optamapper.soccer.SoccerMatchTimeMapper
import com.synedor.optamapper.soccer.SoccerStandingsMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.simpleframework.xml.core.Persister
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OptaFeedsMappingTest {

    /**
     * One instance serves both SoccerMatchMapper and SoccerMatchDetailMapper.
     */
    private val common = MatchCommonMapper()
    private val matchMapper = SoccerMatchMapper(SoccerMatchTeamMapper(), SoccerMatchTimeMapper(), common)
    /**
     * The reified T lets each call name its feed class as a type argument; Persister throws if the
     * XML does not fit that class.
     */
    private inline fun <reified T> parse(xml: String): T = Persister().read(T::class.java, xml)

    /**
     * Appended to the F1 and F3 documents so that TeamRef values t120 and t200 resolve to names.
     */
    private val teams = """<Team uID="t120"><Name>Rossoneri</Name></Team><Team uID="t200"><Name>Visitors</Name></Team>"""

    @Test
    fun fixturesFeedMapsTeamsScoresAndRounds() {
        val feed = parse<F1SoccerFeed>("""<SoccerFeed><SoccerDocument competition_id="21" competition_name="Serie A" season_id="2023">
            <MatchData uID="g1001"><MatchInfo MatchDay="3" MatchType="Regular" Period="FullTime"><Date>2023-09-02 20:45:00</Date><TZ>Europe/Rome</TZ></MatchInfo>
              <TeamData Side="Home" TeamRef="t120" Score="3"/><TeamData Side="Away" TeamRef="t200" Score="0"/></MatchData>
            <MatchData uID="g1002"><MatchInfo MatchDay="4" MatchType="Regular" Period="PreMatch"><Date>2099-09-10 15:00:00</Date></MatchInfo>
              <TeamData Side="Home" TeamRef="t200"/><TeamData Side="Away" TeamRef="t120"/></MatchData>
            $teams</SoccerDocument></SoccerFeed>""")

        // Destructuring needs at least two MatchData entries, and mapMatchEntity may return null,
        // hence the !!.
        val (played, fixture) = feed.matchData.map { matchMapper.mapMatchEntity(it, null)!! }
        // Ids lose their one-letter prefix: uID "g1001" becomes "1001", and TeamRef "t200" becomes
        // "200".
        assertEquals("1001", played.matchId)
        assertEquals("Rossoneri", played.homeTeam.name)
        assertEquals("200", played.awayTeam.teamId)
        // Period FullTime maps to finished, and PreMatch to pre-match.
        assertEquals(MatchStatusEntity.FINISHED, played.matchStatus)
        assertEquals(3, played.matchInfo.score!!.homeScore)
        assertEquals(SoccerRoundTypeEntity.MATCH_DAY, played.matchInfo.round.roundType)
        assertEquals(3, played.matchInfo.round.roundNumber)
        assertEquals("Serie A", played.matchInfo.competition!!.name)
        assertEquals("Visitors", fixture.homeTeam.name)
        assertEquals(MatchStatusEntity.PRE_MATCH, fixture.matchStatus)
        // A match not yet played has no Score attributes, so it gets no score object.
        assertNull(fixture.matchInfo.score)
    }

    @Test
    fun standingsFeedMapsRowsWithTeamsAndEvolution() {
        // Every record shares the same won, drawn, lost and goal figures; only the team, start-day
        // position, position and points vary.
        fun record(team: String, start: Int, pos: Int, pts: Int) = """<TeamRecord TeamRef="$team"><Standing>
            <StartDayPosition>$start</StartDayPosition><Position>$pos</Position><Points>$pts</Points><Won>3</Won><Drawn>1</Drawn>
            <Lost>0</Lost><For>8</For><Against>2</Against><Played>4</Played></Standing></TeamRecord>"""
        val feed = parse<F3SoccerFeed>("""<SoccerFeed><SoccerDocument><Competition uID="c21"><Name>Serie A</Name>
            <TeamStandings><Round><Name id="1">Regular Season</Name></Round>${record("t120", 3, 1, 10)}${record("t200", 1, 2, 9)}</TeamStandings>
            </Competition>$teams</SoccerDocument></SoccerFeed>""")

        val rows = SoccerStandingsMapper().mapStandings(feed)
        // Rows follow feed order, which here is also rank order.
        assertEquals(listOf("Rossoneri", "Visitors"), rows.map { it.team.name })
        assertEquals(listOf(1, 2), rows.map { it.rank })
        assertEquals(10, rows[0].points)
        assertEquals(8, rows[0].goalsFor)
        // Evolution compares StartDayPosition with Position: t120 went from 3 to 1, so UP; t200
        // went from 1 to 2, so DOWN.
        assertEquals(listOf(StandingsEvolutionEntity.UP, StandingsEvolutionEntity.DOWN), rows.map { it.evolution })
        // The round id comes from the Name element's id attribute, not from its text.
        assertEquals("1", rows[0].roundId)
    }

    @Test
    fun matchFeedMapsLineupsEventsAndStats() {
        val feed = parse<F9SoccerFeed>("""<SoccerFeed><SoccerDocument uID="f900">
            <Competition uID="c21"><Name>Serie A</Name><Stat Type="matchday">5</Stat><Round><Name>Round</Name><RoundNumber>5</RoundNumber></Round></Competition>
            <MatchData><MatchInfo Period="FullTime" MatchType="Regular"><Date>2023-09-16 18:00:00</Date></MatchInfo>
              <MatchOfficial><OfficialName><First>Rita</First><Last>Referee</Last></OfficialName></MatchOfficial>
              <AssistantOfficials><AssistantOfficial FirstName="Al" LastName="Line" Type="Lineman 1" uID="o2"/></AssistantOfficials>
              <TeamData Side="Home" TeamRef="t120" Score="2">
                <Goal EventID="11" PlayerRef="p1" Time="23" Type="Goal" uID="g900-1" Period="FirstHalf"/>
                <Booking EventID="12" PlayerRef="p2" Time="40" Card="Yellow" CardType="Yellow" uID="b900-2" Period="FirstHalf"/>
                <Substitution EventID="13" SubOff="p1" SubOn="p3" Time="70" uID="s900-3" Period="SecondHalf"/>
                <Stat Type="formation_used">442</Stat><Stat Type="possession_percentage">55.5</Stat><Stat Type="ontarget_scoring_att">6</Stat>
                <PlayerLineUp>
                  <MatchPlayer PlayerRef="p1" Position="Striker" Status="Start" ShirtNumber="9"><Stat Type="formation_place">10</Stat></MatchPlayer>
                  <MatchPlayer PlayerRef="p2" Position="Goalkeeper" Status="Start" ShirtNumber="1"><Stat Type="formation_place">1</Stat></MatchPlayer>
                  <MatchPlayer PlayerRef="p3" Position="Substitute" Status="Sub" ShirtNumber="20"/>
                </PlayerLineUp></TeamData>
              <TeamData Side="Away" TeamRef="t200" Score="1">
                <Goal EventID="14" PlayerRef="p5" Time="80" Type="Goal" uID="g900-4" Period="SecondHalf"/>
                <Stat Type="formation_used">433</Stat><Stat Type="possession_percentage">44.5</Stat><Stat Type="ontarget_scoring_att">3</Stat>
                <PlayerLineUp><MatchPlayer PlayerRef="p5" Position="Striker" Status="Start" ShirtNumber="11"><Stat Type="formation_place">9</Stat></MatchPlayer></PlayerLineUp>
              </TeamData></MatchData>
            <Team uID="t120"><Name>Rossoneri</Name><Player uID="p1"><PersonName><First>Ann</First><Last>Attacker</Last></PersonName></Player></Team>
            <Team uID="t200"><Name>Visitors</Name></Team><Venue uID="v5"><Name>Stadium</Name></Venue>
            </SoccerDocument></SoccerFeed>""")
        val match = feed.matchData

        // The F9 round number used to be dropped by Competition.getRoundNumber().
        assertEquals("5", match.roundNumber)

        // Details are built from the parsed MatchData alone, with only the shared common mapper.
        val details = SoccerMatchDetailMapper(common).mapMatchDetails(match)
        assertEquals(2, details.score!!.homeScore)
        assertEquals(1, details.score!!.awayScore)
        // Goals from both teams are gathered into one list, here at minutes 23 and 80.
        assertEquals(listOf(23, 80), details.goals.map { it.eventTime.minutes })
        // Scorer ids are the PlayerRef values without their prefix, p1 and p5.
        assertEquals(listOf("1", "5"), details.goals.map { it.scorerId })
        assertEquals(40, details.cards.single().eventTime.minutes)
        // SubOn p3 becomes the player coming on.
        assertEquals("3", details.substitutions.single().playerOnId)
        val home = details.lineup!!.home
        assertEquals("442", home.formation)
        // Starters keep lineup order: the striker, mapped to FORWARD, then the goalkeeper.
        assertEquals(listOf(PlayerPosition.FORWARD, PlayerPosition.GOALKEEPER), home.startingLineup.map { it.position })
        assertEquals(listOf(10, 1), home.startingLineup.map { it.formationPlace })
        // p1's Goal element gives it one goal.
        assertEquals(1, home.startingLineup[0].goalCount)
        // The first name is joined in from the Team element's Player entry with the same uID.
        assertEquals("Ann", home.startingLineup[0].firstName)
        assertEquals(listOf("3"), home.substitutes.map { it.id })
        // Shots on goal come from the ontarget_scoring_att stat.
        assertEquals(6, details.matchStats!!.shotsOnGoal!!.homeValue)
        // Possession 55.5 rounds up to 56.
        assertEquals(56, details.matchStats!!.roundedPossession!!.homeValue)

        // The parsed match, its officials included, serializes whole.
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(match)
    }
}
