/*
 * Builds standings through StandingsViewModel over a fake OptaRepository whose table has a given
 * number of teams, and checks the rows produced. A 36-team table for competition 5 gets
 * qualifying, play-off and eliminated band headers with matching row colours, checked at the band
 * edges and on a bound row. A 20-team table for competition 21 gets one header and no colours.
 * Koin starts inside each test because the fake depends on the table size.
 */
package com.cylario.squad

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.cylario.core.SquadType
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.config.CompetitionType
import com.cylario.core.repositories.config.LiveFeedType
import com.cylario.core.repositories.squad.OptaRepository
import com.cylario.squad.databinding.StandingListItemBinding
import com.cylario.squad.rankings.standings.StandingsViewModel
import com.cylario.squad.rankings.standings.cells.StandingsCell
import com.cylario.squad.rankings.standings.models.StandingHeaderUI
import com.cylario.squad.rankings.standings.models.StandingsUI
import com.galvimex.coreui.R as CoreR
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder
import com.galvimex.coreui.utils.StandingsUclHeaderUI
import com.galvimex.domainmodels.soccer.SoccerTeamEntity
import com.galvimex.domainmodels.soccer.standing.SoccerStandingGroupEntity
import com.galvimex.domainmodels.soccer.standing.SoccerStandingStageEntity
import com.galvimex.domainmodels.soccer.standing.SoccerStandingsEntity
import com.galvimex.domainmodels.soccer.standing.StandingsEvolutionEntity
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Standings rows through the Opta standings interactor; the league phase gets its three bands. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandingsTest {

    private fun competition(id: String) = CompetitionEntity(id, "", "2024", "", true, false, "Cup $id",
        CompetitionType.LEAGUE, LiveFeedType.F13, "c$id", SquadType.MEN)

    /**
     * One stage with one group of size rows. Row n has position n and 40 - n points, so points
     * fall with position. The team at position 10 gets id 120, the team id the view model is built
     * with.
     */
    private fun table(size: Int) = SoccerStandingStageEntity("s", null, listOf(SoccerStandingGroupEntity("g", null,
        (1..size).map {
            SoccerStandingsEntity(it, SoccerTeamEntity(if (it == 10) "120" else "t$it", name = "Team $it"),
                8, 40 - it, 0, 0, 0, 10, 5, null, StandingsEvolutionEntity.SAME, "1")
        })))

    private fun standings(competitionId: String, teams: Int): List<Any> {
        startSquad(module(override = true) {
            single { fake<OptaRepository>("getStandings" to { _ -> Single.just(table(teams)) }) }
        })
        val model = StandingsViewModel("120", listOf(competition(competitionId)), SquadType.MEN)
        awaitMain { model.baseDataState.contentData.value != null }
        // In both tables the scroll target is 9: the index of position 10 counted over team rows
        // alone, not over header and band rows.
        assertEquals(9, model.scrollToPosition.value)
        // The !! fails the test on a cell without data.
        return model.baseDataState.contentData.value!!.map { it.data!! }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theLeaguePhaseTableHasQualifyingPlayOffAndEliminatedBands() {
        val rows = standings("5", 36)

        val bands = rows.withIndex().filter { it.value is StandingsUclHeaderUI }
        // Index 0 is not a band. Then come eight teams (indices 2 to 9), sixteen teams (11 to 26)
        // and twelve teams (28 to 39). So positions 1–8 qualify, 9–24 play off and 25–36 are
        // eliminated.
        assertEquals(listOf(1, 10, 27), bands.map { it.index })
        assertEquals(listOf(CoreR.string.standings_ucl_qualifying, CoreR.string.standings_ucl_play_off, CoreR.string.standings_ucl_disqualified),
            bands.map { (it.value as StandingsUclHeaderUI).textResId })
        val teams = rows.filterIsInstance<StandingsUI>()
        assertEquals(36, teams.size)
        // teams[7], [8] and [24] are positions 8, 9 and 25, the rows on either side of the band
        // edges.
        assertEquals(listOf(CoreR.color.standings_ucl_qualifying, CoreR.color.standings_ucl_play_off, CoreR.color.standings_ucl_disqualified),
            listOf(teams[7], teams[8], teams[24]).map { it.indicatorColorResId })
        // Only the row whose team id matches the view model's team is activated.
        assertEquals(listOf("10"), teams.filter { it.isActivated }.map { it.position })
        // A row shows its band's colour in a bar of its own.
        val app = RuntimeEnvironment.getApplication()
        // Inflated without a parent.
        val holder = BindableViewHolder.create(LayoutInflater.from(app), R.layout.standing_list_item, null)
        StandingsCell(teams[24]).onBind(holder, 24)
        val bar = (holder.bindings as StandingListItemBinding).uclIndicator
        // measure(0, 0) passes unspecified specs on both axes, so the bar reports its own size.
        holder.itemView.measure(0, 0)
        assertEquals(app.getColor(CoreR.color.standings_ucl_disqualified), (bar.background as ColorDrawable).color)
        assertTrue(bar.measuredWidth > 0 && bar.measuredHeight > 0)
    }

    @Test
    fun aLeagueTableHasNoBands() {
        val rows = standings("21", 20)

        // Without bands, the rows are one header followed only by team rows, none coloured.
        assertTrue(rows[0] is StandingHeaderUI)
        assertTrue(rows.drop(1).all { it is StandingsUI && it.indicatorColorResId == null })
    }
}
