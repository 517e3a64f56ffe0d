/*
 * Builds the calendar from a RankingsViewModel and a CalendarListViewModel over it, waits for the
 * cells, then checks their order, the first completed match, the scroll target and the
 * match-centre navigation of the result row. The rankings model holds the completed match id. The
 * list model holds the cells, the scroll position and the navigation command that a row's click
 * fills.
 */
package com.cylario.squad

import android.app.Application
import com.cylario.core.SquadType
import com.cylario.core.repositories.drawermenu.MenuType
import com.cylario.core.repositories.squad.matchcenter.MatchCenterTab
import com.cylario.squad.matchcenter.flow.MatchCenterFragmentArgs
import com.cylario.squad.rankings.RankingsViewModel
import com.cylario.squad.rankings.calendar.CalendarListViewModel
import com.cylario.squad.rankings.calendar.cells.MatchLastResultCell
import com.cylario.squad.rankings.calendar.cells.MatchNextCell
import com.cylario.squad.rankings.calendar.models.RankingsMatchUI
import com.galvimex.coreui.navigation.NavigationCommand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Calendar and results of the men's team: Opta fixtures and results with the CMS ticket data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarTest {

    @Before
    fun setUp() = startSquad()

    @After
    fun tearDown() = stopKoin()

    /**
     * Waits on the list model's content only; once that is set, the rankings model's
     * firstCompletedMatchId is read as already filled. Both models are returned because the
     * assertions read each.
     */
    private fun calendar(squad: SquadType): Pair<RankingsViewModel, CalendarListViewModel> {
        val rankings = RankingsViewModel(squad, MenuType.CALENDAR_RESULTS, null, "120")
        val calendar = CalendarListViewModel(rankings)
        awaitMain { calendar.baseDataState.contentData.value != null }
        return rankings to calendar
    }

    @Test
    fun theLastResultThenTheNextMatchesAndItsMatchCentre() {
        val (rankings, calendar) = calendar(SquadType.MEN)
        val cells = calendar.baseDataState.contentData.value!!

        // One result row comes first, followed by two upcoming-match rows.
        assertEquals(listOf(MatchLastResultCell::class, MatchNextCell::class, MatchNextCell::class), cells.map { it::class })
        assertEquals("1190421", rankings.firstCompletedMatchId.value)
        // Scrolling targets index 0, which is the last result row.
        assertEquals(0, calendar.scrollToPosition.value)
        val result = cells[0].data as RankingsMatchUI
        assertEquals("2", result.homeTeamScore)
        assertFalse(result.hasTicketsButton)

        // The click callback lives on the UI model, but its command lands in the list view model's
        // navigationCommand.
        result.onMatchReportButtonClick()

        val command = calendar.navigationCommand.value as NavigationCommand.To
        assertEquals(R.id.action_calendarFragment_to_matchCenterFragment, command.actionId)
        // fromBundle decodes the action's arguments; the !! fails the test if the command carries
        // none.
        val args = MatchCenterFragmentArgs.fromBundle(command.args!!).matchcenterArgs
        assertEquals("1190421" to MatchCenterTab.Type.NEWS, args.matchId to args.initialTab)
    }
}
