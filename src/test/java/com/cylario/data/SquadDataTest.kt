/*
 * Checks the squad data layer from the Koin graph down: each test pulls a repository from the
 * graph that startDataLayer builds, runs its Rx call with blockingGet, and asserts on the mapped
 * domain objects. The Opta tests share one Serie A entity and look at team "120" in season "2023".
 * The youth test reads Perform fixtures, then rebuilds the graph with a Perform service that
 * cannot connect. Koin is stopped after every test, so each setUp starts from a new graph.
 */
package com.cylario.data

import android.app.Application
import com.cylario.core.SquadType
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.config.CompetitionType
import com.cylario.core.repositories.config.LiveFeedType
import com.cylario.core.repositories.squad.MatchStatus
import com.cylario.core.repositories.squad.OptaRepository
import com.cylario.core.repositories.squad.perform.PerformRepository
import com.synedor.performservice.PerformSoccerApiService
import com.synedor.performservice.util.PerfromServiceFactory
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Men's match data from the Opta feeds and youth fixtures from Perform, through their services. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SquadDataTest {

    /**
     * Competition "21" in season "2023", men's squad, on the F13 live feed; the standings test
     * passes the same two ids by hand.
     */
    private val serieA = CompetitionEntity("21", "", "2023", "", true, false, "Serie A", CompetitionType.LEAGUE,
        LiveFeedType.F13, "serie_a", SquadType.MEN)

    @Before
    fun setUp() = startDataLayer()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun teamFixturesWithTheirLiveStatus() {
        val matches = get<OptaRepository>(OptaRepository::class.java).getCalendarMatches(true, serieA, "120").blockingGet()
        assertTrue(matches.isNotEmpty())
        assertTrue(matches.all { it.homeTeam.teamId == "120" || it.awayTeam.teamId == "120" })
        // Sorting by date must leave the list as it is, so the repository is expected to return
        // fixtures already in date order.
        assertEquals(matches.sortedBy { it.date }, matches)
        // Team names come from the club's configuration.
        assertTrue(matches.any { it.homeTeam.name == "CylaRio" || it.awayTeam.name == "CylaRio" })
    }

    @Test
    fun standingsOfTheTeamsRound() {
        val stage = get<OptaRepository>(OptaRepository::class.java).getStandings("21", "2023", "120").blockingGet()
        val rows = stage.groups.single().standings
        // Ranks must run from one with no gaps or ties: for five rows the expected list is [1, 2,
        // 3, 4, 5].
        assertEquals((1..rows.size).toList(), rows.map { it.rank })
        assertTrue(rows.any { it.team.teamId == "120" && it.team.logoImageUrl == "https://cdn.example/images/logos/opta/120.png" })
    }

    @Test
    fun aMatchWithItsLineupsAndEvents() {
        val match = get<OptaRepository>(OptaRepository::class.java).getMatchDetail("1190421").blockingGet()
        assertEquals(MatchStatus.FINISHED, match.matchStatus)
        assertTrue(match.homeTeam.players.orEmpty().isNotEmpty())
        // Every goal in the score needs a goal event: a 2–1 result needs three entries across both
        // teams' goals lists.
        assertEquals(match.homeScore.score + match.awayScore.score, match.homeScore.goals!!.size + match.awayScore.goals!!.size)
    }

    @Test
    fun youthFixturesFromPerform() {
        val youth = CompetitionEntity("", "comp_primavera", "", "tmcl_2024", true, false, "Primavera 1",
            CompetitionType.LEAGUE, LiveFeedType.F13, "primavera", SquadType.YOUTH)
        val matches = get<PerformRepository>(PerformRepository::class.java)
            .getFixtures("ct_cylario", youth, youth.seasonId, SquadType.YOUTH).blockingGet()
        assertTrue(matches.isNotEmpty())
        assertTrue(matches.all { it.homeTeam.teamId == "ct_cylario" || it.awayTeam.teamId == "ct_cylario" })
        assertEquals("Primavera 1", matches[0].competitionName)

        // With Perform out of reach the fixtures fail, instead of arriving as no matches.
        startDataLayer(module(override = true) {
            // The overriding definition replaces the one already in the graph and points the
            // Perform service at a local address the test expects to refuse connections.
            factory<PerformSoccerApiService> { PerfromServiceFactory.createApiService(OkHttpClient(), "http://127.0.0.1:1/") }
        })
        // The failure must arrive as an IOException within ten seconds; an empty list would fail
        // assertError.
        get<PerformRepository>(PerformRepository::class.java).getFixtures("ct_cylario", youth, youth.seasonId, SquadType.YOUTH)
            .test().awaitDone(10, TimeUnit.SECONDS).assertError(IOException::class.java)
    }
}
