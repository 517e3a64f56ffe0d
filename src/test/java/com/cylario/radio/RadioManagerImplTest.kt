/*
 * Checks RadioManagerImpl against TestMusicService running inside the test process. Robolectric is
 * told to return that service's binder to any bindService call for its component, so the manager's
 * media browser connects without a separate service. Connection and volume changes arrive
 * asynchronously, so waitFor drains the main looper and polls. The @Before step clears the
 * process-wide singleton, so that getInstance builds a manager with this test's application and
 * component.
 */
package com.cylario.radio

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.provider.Settings
import androidx.media.MediaBrowserServiceCompat
import com.cylario.core.radio.TrackEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RadioManagerImplTest {

    /**
     * Polls for up to 5 seconds, running queued main-looper tasks and sleeping 20 ms between
     * checks; on timeout it just returns, and the assertion that follows reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    // The manager is a process-wide singleton; app-level tests in this JVM may have made one already.
    @Before
    fun freshManager() = RadioManagerImpl::class.java.getDeclaredField("instance").run {
        // The static field is private, so access must be opened first; set(null, null) passes a
        // null receiver because the field is static.
        isAccessible = true
        set(null, null)
    }

    @Test
    fun connectsToTheMusicServiceAndFollowsTheSystemVolume() {
        val app = RuntimeEnvironment.getApplication()
        // create() runs the service's onCreate, so onBind can hand back a working browser binder.
        val service = Robolectric.buildService(TestMusicService::class.java).create().get()
        val component = ComponentName(app, TestMusicService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            component, service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
        )

        val manager = RadioManagerImpl.getInstance(app, TestMusicService.SOURCE, component)
        // A newly built manager reports stopped until something is played.
        assertTrue(manager.isStopped())
        waitFor { manager.isConnected().value == true }
        assertEquals(true, manager.isConnected().value)
        // The root id the browser got from the service after connecting.
        assertEquals("/", manager.getRootMediaId())

        // the requested track is what the service's preparer will play
        val track = TrackEntity(7L, "https://radio.example/live/index.m3u8", "Live", "Home - Away")
        // requirePlay stores the track in the shared SOURCE that TestMusicService supplies and
        // publishes it as the current track; assertSame shows both hold the same instance.
        manager.requirePlay(track)
        assertSame(track, TestMusicService.SOURCE.track)
        assertSame(track, manager.getCurrentTrack().value)

        // once connected, system setting changes publish the music stream's volume
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Flags of 0 change the volume without showing any system UI.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0)
        // Notifying the volume_music settings URI triggers the manager's observer, which reads the
        // music stream volume (4) and publishes it.
        app.contentResolver.notifyChange(Settings.System.getUriFor("volume_music"), null)
        waitFor { manager.volumeData().value == 4 }
        assertEquals(4, manager.volumeData().value)
    }
}
