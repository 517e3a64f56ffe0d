/*
 * Feeds a fake CMS repository with four players and checks the lists built from the shared
 * PlayersViewModel. Each test loads the squad first, then builds a PlayersListViewModel for a set
 * of positions and reads its cells at once. A page with all positions puts a header cell before
 * each group; a single-position page holds player cells only.
 */
package com.cylario.squad

import android.app.Application
import com.cylario.core.SquadType
import com.cylario.core.repositories.kentico.KenticoContentRepository
import com.cylario.core.repositories.squad.players.PlayerEntity
import com.cylario.core.repositories.squad.players.PlayerPosition
import com.cylario.squad.players.PlayersViewModel
import com.cylario.squad.players.list.PlayersListViewModel
import com.cylario.squad.players.list.cells.PlayerItemCell
import com.cylario.squad.players.list.cells.PlayersPositionCell
import com.cylario.squad.players.list.models.PlayerItemUI
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The squad pages: players from the CMS grouped by position, through the shared players view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayersListTest {

    /**
     * Only id, last name and position vary; the other fields are fixed or null.
     */
    private fun player(id: String, last: String, position: PlayerPosition) =
        PlayerEntity(id, "1", "N", last, null, null, null, null, position, null, null)

    /**
     * Answers every getPlayersList call with the same unsorted list, whatever its arguments; any
     * other repository call fails the test.
     */
    private val cms = fake<KenticoContentRepository>("getPlayersList" to { _ ->
        Single.just(listOf(
            player("4", "Zoppi", PlayerPosition.DEFENDER), player("9", "Verdi", PlayerPosition.FORWARD),
            player("1", "Rossi", PlayerPosition.GOALKEEPER), player("3", "Bianchi", PlayerPosition.DEFENDER)
        ))
    })

    /**
     * override = true lets this binding replace the data layer's own KenticoContentRepository.
     */
    @Before
    fun setUp() = startSquad(module(override = true) { single { cms } })

    @After
    fun tearDown() = stopKoin()

    @Test
    fun allPlayersAreGroupedByPositionAndSortedByLastName() {
        val squad = PlayersViewModel(SquadType.MEN)
        awaitMain { squad.players.value != null }

        val all = PlayersListViewModel(squad, PlayerPosition.values().toList()).baseDataState.contentData.value!!

        // Groups follow goalkeeper, defender, forward order, and players sort by last name within
        // a group: Bianchi (3) before Zoppi (4).
        assertEquals(listOf("Goalkeepers", "1", "Defenders", "3", "4", "Forwards", "9"), all.map {
            if (it is PlayersPositionCell) it.data else (it as PlayerItemCell).data.id
        })
        assertEquals(R.drawable.player_placeholder_medium_goalkeeper, (all[1].data as PlayerItemUI).placeholder)
    }

    @Test
    fun aSinglePositionPageHasNoHeaders() {
        // The fake ignores the squad, so the women's page gets the same four players.
        val squad = PlayersViewModel(SquadType.WOMEN)
        awaitMain { squad.players.value != null }

        val defenders = PlayersListViewModel(squad, listOf(PlayerPosition.DEFENDER)).baseDataState.contentData.value!!

        // A header cell here would fail the cast to PlayerItemUI.
        assertEquals(listOf("3", "4"), defenders.map { (it.data as PlayerItemUI).id })
        // The women's placeholder is used here for a defender, unlike the men's position-specific
        // one.
        assertEquals(R.drawable.women_placeholder_medium, (defenders[0].data as PlayerItemUI).placeholder)
    }
}
