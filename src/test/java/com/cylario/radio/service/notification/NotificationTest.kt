/*
 * Builds media notifications with NotificationBuilderImpl from real MediaSessionCompat sessions,
 * and checks how NotificationController moves TestMusicService in and out of the foreground.
 * SessionMetadataController shadows the framework MediaController so that getMetadata returns
 * whatever is in its companion's current field. session() writes that field, so it has to run
 * before a builder reads metadata. The field is static and survives between tests; each session()
 * call overwrites it.
 */
package com.cylario.radio.service.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.media.MediaMetadata
import android.media.session.MediaController
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.cylario.core.radio.PlayerState
import com.cylario.core.radio.TrackEntity
import com.cylario.radio.R
import com.cylario.radio.TestMusicService
import com.cylario.radio.service.player.toMetadata
import com.cylario.radio.service.receivers.BecomingNoisyReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaController

/** Robolectric's controllers hold no session metadata: this one reads what the test sets. */
@Implements(MediaController::class)
class SessionMetadataController : ShadowMediaController() {
    /**
     * Replaces getMetadata on every MediaController built while this shadow is configured.
     */
    @Implementation
    override fun getMetadata(): MediaMetadata? = current

    companion object {
        /**
         * One value for the whole process: the last session() call decides what every controller
         * returns.
         */
        var current: MediaMetadata? = null
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [SessionMetadataController::class])
class NotificationTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds a session in the given state, at position 0 and speed 1, with the given action flags,
     * and publishes a fixed track whose title contains a newline.
     */
    private fun session(state: Int, actions: Long) = MediaSessionCompat(app, "test").apply {
        setPlaybackState(PlaybackStateCompat.Builder().setState(state, 0, 1f).setActions(actions).build())
        val track = TrackEntity(7L, "https://radio.example/live.m3u8", "Live\nradio", "Home - Away")
        // toMetadata yields compat metadata; its wrapped framework object is what the shadowed
        // controller returns.
        SessionMetadataController.current = track.toMetadata().mediaMetadata as MediaMetadata
    }

    @Test
    fun playingTrackShowsItsTitleAndAPauseAction() {
        val notification = NotificationBuilderImpl(app, session(PlaybackStateCompat.STATE_PLAYING, 0))
            .buildNotification()!!

        // The newline is removed from the title: "Live\nradio" becomes "Liveradio".
        assertEquals("Liveradio", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Home - Away", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(NOW_PLAYING_CHANNEL, notification.channelId)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Building the notification also creates the now-playing channel with this user-visible
        // name.
        assertEquals("Milan Live Audio", manager.getNotificationChannel(NOW_PLAYING_CHANNEL).name)
        // A playing session gets a single pause action, even though it declares no actions (0).
        assertEquals(listOf(R.drawable.exo_controls_pause), notification.actions.map { it.icon })
    }

    @Test
    fun pausedSessionOffersPlayOnlyWhenPlayPauseIsSupported() {
        val playable = NotificationBuilderImpl(
            app, session(PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.ACTION_PLAY_PAUSE)
        ).buildNotification()!!
        // A paused session that supports ACTION_PLAY_PAUSE gets a single play action.
        assertEquals(listOf(R.drawable.exo_controls_play), playable.actions.map { it.icon })

        val stopped = NotificationBuilderImpl(
            app, session(PlaybackStateCompat.STATE_STOPPED, PlaybackStateCompat.ACTION_PLAY_PAUSE)
        ).buildNotification()!!
        // A stopped session gets no actions at all, so the actions array is null.
        assertNull(stopped.actions)
    }

    @Test
    fun controllerKeepsTheServiceInForegroundOnlyWhilePlaying() {
        val service = Robolectric.buildService(TestMusicService::class.java).create().get()
        // A fixed notification returned by the builder, so identity checks show the controller
        // posts exactly what the builder produced.
        val posted = Notification.Builder(app, NOW_PLAYING_CHANNEL).build()
        val receiver = BecomingNoisyReceiver(app, MediaSessionCompat(app, "test").sessionToken)
        val controller = NotificationController(receiver, service, object : NotificationBuilder {
            override fun buildNotification() = posted
        })

        // Playing starts the service in the foreground with this notification under
        // NOW_PLAYING_NOTIFICATION.
        controller.update(PlayerState.STATE_PLAYING)
        assertSame(posted, shadowOf(service).lastForegroundNotification)
        assertEquals(NotificationController.NOW_PLAYING_NOTIFICATION, shadowOf(service).lastForegroundNotificationId)

        // Pausing leaves the foreground while the service keeps running, and the same notification
        // stays posted under the same id.
        controller.update(PlayerState.STATE_PAUSED)
        assertTrue(shadowOf(service).isForegroundStopped)
        assertFalse(shadowOf(service).isStoppedBySelf)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertSame(posted, shadowOf(manager).getNotification(NotificationController.NOW_PLAYING_NOTIFICATION))

        controller.update(PlayerState.STATE_PLAYING)
        // Going from playing to STATE_NONE makes the service stop itself.
        controller.update(PlayerState.STATE_NONE)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
