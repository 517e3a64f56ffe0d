/*
 * Checks three tabs of the match centre over one MatchCenterViewModel. setUp starts the squad data
 * with an edit that adds formation places to the copied F9 feed and a stadium item, then waits
 * until the match is loaded. Each test builds a tab view model from that shared model. The
 * highlights and line-ups tests read their cells at once, so they rely on those cells being built
 * from the loaded match without further waiting. The info tab waits for its map cell.
 */
package com.cylario.squad

import android.app.Application
import com.cylario.core.SquadType
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.config.CompetitionType
import com.cylario.core.repositories.config.LiveFeedType
import com.cylario.squad.matchcenter.flow.MatchCenterViewModel
import com.cylario.squad.matchcenter.highlights.MatchCenterHighlightsViewModel
import com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsBasicCellLeft
import com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsBasicCellRight
import com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsBasicUI
import com.cylario.squad.matchcenter.highlights.cells.MatchCenterHighlightsTitleUI
import com.cylario.squad.matchcenter.lineups.MatchCenterLineupsFieldUi
import com.cylario.squad.matchcenter.lineups.MatchCenterLineupsPlayersUI
import com.cylario.squad.matchcenter.info.MatchCenterInfoViewModel
import com.cylario.squad.matchcenter.info.cell.MatchMapUI
import com.cylario.squad.matchcenter.lineups.MatchCenterLineupsViewModel
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The match centre of a finished match (Opta F9): the timeline of events, the line-ups on the pitch and the stadium map. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchCentreTest {

    /**
     * Positional arguments of the competition the match belongs to, passed as given.
     */
    private val serieA = CompetitionEntity("21", "", "2024", "", true, false, "Serie A", CompetitionType.LEAGUE,
        LiveFeedType.F13, "serie_a", SquadType.MEN)
    /**
     * Set in setUp before any test reads it.
     */
    private lateinit var match: MatchCenterViewModel

    @Before
    fun setUp() {
        // Formation places: home 4-3-3 keeper 1, defender 2, striker 9; away 3-5-2 keeper 1, striker 10.
        startSquad { dir ->
            val f9 = File(dir, "opta/f9-g1190421.xml")
            // Folds the five player refs over the file text. For each ref, the regex captures the
            // opening MatchPlayer tag and appends a formation_place Stat just inside it, so p103's
            // tag gains a stat of 9. The quote after the ref keeps one ref from matching a longer
            // one.
            f9.writeText(mapOf("p101" to 1, "p102" to 2, "p103" to 9, "p300" to 1, "p301" to 10).entries
                .fold(f9.readText()) { xml, (ref, place) ->
                    Regex("(<MatchPlayer PlayerRef=\"$ref\"[^>]*>)").replace(xml, "$1<Stat Type=\"formation_place\">$place</Stat>")
                })
            // copyTo without overwrite throws if the target already exists, so the copied data
            // must not already hold this stadium item.
            StandInServer.sampleData().resolve("cms/items/stadium.json").toFile().copyTo(File(dir, "cms/items/stadium.json"))
        }
        // The id is the one in the F9 file name.
        match = MatchCenterViewModel("1190421", serieA, "120", SquadType.MEN)
        awaitMain { match.match.value != null }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theInfoTabAddsTheMapOfTheStadiumOfTheMatchVenue() {
        // The CMS stadium's venue_opta_id is "v33", the F9 venue "v33" read as "33".
        val info = MatchCenterInfoViewModel(match)

        // orEmpty covers the null before loading; awaitMain fails the test if no map cell ever
        // appears.
        awaitMain { info.baseDataState.contentData.value.orEmpty().any { it.data is MatchMapUI } }
    }

    @Test
    fun eventsRunNewestFirstOnTheirTeamsSide() {
        val cells = MatchCenterHighlightsViewModel(match).baseDataState.contentData.value!!

        val events = cells.filter { it.data is MatchCenterHighlightsBasicUI }
        // Minutes descend, so the newest event comes first.
        assertEquals(listOf(71, 60, 55, 23), events.map { (it.data as MatchCenterHighlightsBasicUI).event.timeInt })
        // Home events are drawn on the left of the timeline, away events on the right.
        val left = MatchCenterHighlightsBasicCellLeft::class
        assertEquals(listOf(left, MatchCenterHighlightsBasicCellRight::class, left, left), events.map { it::class })
        // The event cells are bracketed by title cells: the end title first and the pre-match
        // title last, matching the newest-first order.
        assertEquals(listOf(R.string.matchcenter_highlights_end, R.string.matchcenter_highlights_pre_match),
            listOf(cells.first(), cells.last()).map { (it.data as MatchCenterHighlightsTitleUI).title })
    }

    @Test
    fun lineupsArePlacedByLineAndPairedByRow() {
        val cells = MatchCenterLineupsViewModel(match).baseDataState.contentData.value!!.map { it.data }

        val field = cells[0] as MatchCenterLineupsFieldUi
        // The home side runs from its keeper up, the away side mirrored from its forwards down.
        assertEquals(listOf(listOf("101"), listOf("102"), listOf("103")), field.homePlayers.map { line -> line.map { it.playerId } })
        // Away lines run from the forward (place 10) to the keeper (place 1), mirroring the home
        // order.
        assertEquals(listOf(listOf("301"), listOf("300")), field.awayPlayers.map { line -> line.map { it.playerId } })
        val rows = cells.filterIsInstance<MatchCenterLineupsPlayersUI>()
        // Row ids join a row's home and away player with an underscore. With three home lines and
        // two away lines, the third row has no away player and its id ends in null.
        assertEquals(listOf("101_300", "102_301", "103_null"), rows.map { it.id })
        assertEquals(listOf(true, true, false), rows.map { it.hasAwayPlayer })
        // Only the first row is checked for the home, men's-team and goalkeeper flags.
        assertEquals(true, rows[0].isMilanHome && rows[0].isMenTeam && rows[0].isHomePlayerGoalkeeper)
    }
}
