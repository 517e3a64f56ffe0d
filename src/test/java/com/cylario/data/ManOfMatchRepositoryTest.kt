package com.cylario.data

import android.app.Application
import com.cylario.core.repositories.man_of_match.ManOfMatchRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManOfMatchRepositoryTest {

    private lateinit var repository: ManOfMatchRepository

    @Before
    fun setUp() {
        startDataLayer()
        repository = get(ManOfMatchRepository::class.java)
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aVoteIsCountedAndRememberedOnTheDevice() {
        // The player id is the last argument; the Single answers true when the vote is counted.
        assertTrue(repository.vote("c2", "g1", "102").blockingGet())

        // getPlayers gives an Optional; get()!! fits here only because g1 has a poll, unlike g3 in
        // the last test.
        val poll = repository.getPlayers("g1").blockingGet().get()!!
        assertEquals(listOf(1, 1), poll.players.map { it.votes })
        // With one vote for each of two players, the player at index 1 holds 1 of 2 votes, given
        // as the text 50.0.
        assertEquals("50.0", poll.players[1].percent)
        val vote = repository.isVoted("g1").blockingFirst()
        assertTrue(vote.isVoted)
        assertEquals("102", vote.playerId)
    }

    @Test
    fun aClosedPollRefusesTheVote() {
        // g2's poll is closed, so the vote is refused and isVoted reports nothing stored for it.
        assertFalse(repository.vote("c1", "g2", "101").blockingGet())
        assertFalse(repository.isVoted("g2").blockingFirst().isVoted)
    }

    @Test
    fun aMatchWithoutPollHasNoPlayers() {
        assertFalse(repository.getPlayers("g3").blockingGet().isPresent)
    }
}
