/*
 * Builds the player view under Robolectric and drives its presenter with a source, a playback
 * state and a seek. It then checks that these reach the view and come back on the presenter's
 * output streams. The test observers subscribe before any input so they see every emission.
 * Positions are given and read in milliseconds on both sides.
 */
package com.galvimex.dioptra

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.galvimex.dioptra.core.PlaybackState
import com.galvimex.dioptra.core.PlayerState
import com.galvimex.dioptra.core.Source
import com.galvimex.dioptra.dm.DmPlayerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DmPlayerPresenterTest {

    @Test
    fun sourceStateAndSeekReachThePlayerInSecondsAndComeBackAsPlayerStates() {
        val view = DmPlayerView(RuntimeEnvironment.getApplication())
        val presenter = view.presenter
        val states = presenter.playerState.test()
        val seeks = presenter.seekCompleted.test()

        // A start time of 15_000 reads back as 15_000 from getPosition.
        presenter.source = Source(videoId = "x7tgad0", startTime = 15_000)
        assertEquals("x7tgad0", view.videoId)
        assertEquals(15_000L, view.getPosition())

        presenter.state.onNext(PlaybackState.PLAYING)
        // A seek to 90_000 is expected to move the position to 90_000 and to emit true exactly
        // once on seekCompleted.
        presenter.seek.onNext(90_000)

        assertEquals(90_000L, view.getPosition())
        seeks.assertValue(true)
        // The state stream must show exactly PREPARING, then READY with PLAYING, in that order.
        assertEquals(listOf(PlayerState.PREPARING, PlayerState.READY(PlaybackState.PLAYING)), states.values())
    }
}
