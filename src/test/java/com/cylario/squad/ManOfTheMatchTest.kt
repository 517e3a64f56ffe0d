/*
 * Loads the man-of-the-match poll for one match, checks the score and the candidate cells, then
 * votes and waits for the list to be rebuilt as voted cells. The view model exposes the candidates
 * and the match separately, so both must arrive before the first checks. The vote shows only
 * through a later update of players.
 */
package com.cylario.squad

import android.app.Application
import com.cylario.squad.manofthematch.ManOfTheMatchViewModel
import com.cylario.squad.manofthematch.cell.ManOfMatchPlayerCell
import com.cylario.squad.manofthematch.cell.ManOfMatchPlayerVoitedCell
import com.cylario.squad.manofthematch.models.ManOfMatchPlayerUi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The man-of-the-match poll of a match: the candidates with their match figures, then a vote. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManOfTheMatchTest {

    @Before
    fun setUp() = startSquad()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun voteForACandidateThenThePollShowsTheVote() {
        // The match id matches the poll file that startSquad copies into the served data.
        val model = ManOfTheMatchViewModel("1190421")
        awaitMain { model.players.value != null && model.baseDataState.contentData.value != null }
        assertEquals("2 - 1", model.baseDataState.contentData.value!!.matchUi.let { "${it.homeTeamScore} - ${it.awayTeamScore}" })
        val candidates = model.players.value!!
        assertTrue(candidates.all { it is ManOfMatchPlayerCell })
        // first throws if no candidate has that last name.
        val striker = candidates.map { it.data as ManOfMatchPlayerUi }.first { it.lastName == "Verdi" }
        // The poll's player is joined to the Opta line-up by provider id.
        assertEquals("9" to 2, striker.number to striker.goals)

        // The vote passes the player's id, the match id and the provider id, all taken from the
        // chosen candidate.
        model.vote(striker.player.id, striker.matchId, striker.player.providerId)
        // Waits for the first cell's type to change, which shows the player list was replaced
        // after the vote.
        awaitMain { model.players.value!!.first() is ManOfMatchPlayerVoitedCell }

        assertEquals(true, model.isVoted.value)
        // Only the chosen candidate is flagged, not the rest of the poll.
        assertEquals(listOf("Verdi"), model.players.value!!.map { it.data as ManOfMatchPlayerUi }.filter { it.isVoted }.map { it.lastName })
    }
}
