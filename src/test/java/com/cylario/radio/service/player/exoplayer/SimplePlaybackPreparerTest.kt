/*
 * Drives SimplePlaybackPreparer with an ExoPlayer made as a java.lang.reflect.Proxy that logs each
 * method name and its arguments, so the tests read back the exact sequence of player calls.
 * prepare() puts a track into the shared TrackSource, asks the preparer to prepare it, and returns
 * the playlist from the first logged call. built() opens the private mediaSource field of the
 * playlist's wrapping entry to reach the source built for the URL. The last test checks how
 * ExoPlayerStateMapper maps session states.
 */
package com.cylario.radio.service.player.exoplayer

import android.app.Application
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.cylario.core.radio.PlayerState
import com.cylario.core.radio.TrackEntity
import com.cylario.core.radio.TrackSource
import com.cylario.core.radio.setMatchId
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.WrappingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SimplePlaybackPreparerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Every call is appended in order with its arguments (none becomes an empty list), and the
     * proxy returns null.
     */
    private val player = Proxy.newProxyInstance(
        ExoPlayer::class.java.classLoader, arrayOf(ExoPlayer::class.java)
    ) { _, method, args -> calls += method.name to (args?.toList() ?: emptyList()); null } as ExoPlayer
    private val source = TrackSource()
    private val preparer = SimplePlaybackPreparer(app, source, player)

    private fun prepare(url: String): ConcatenatingMediaSource {
        // The match id g1 is set so the queue entry's extras can be checked.
        source.track = TrackEntity(7L, url, "Live", "Home - Away").apply { setMatchId("g1") }
        preparer.onPrepareFromMediaId("7", false, null)
        // Takes the first argument of the first logged call, which the next test shows is
        // setMediaSource.
        return calls.first().second.first() as ConcatenatingMediaSource
    }

    /** The source the preparer built, inside the playlist's masking wrapper. */
    private fun ConcatenatingMediaSource.built(): MediaSource =
        WrappingMediaSource::class.java.getDeclaredField("mediaSource")
            .apply { isAccessible = true }.get(getMediaSource(0)) as MediaSource

    @Test
    fun playsTheTrackStreamAsHlsAndQueuesItsMetadata() {
        val media = prepare("https://radio.example/live/index.m3u8")

        assertEquals(
            listOf("setMediaSource", "setPlayWhenReady", "prepare", "seekTo"),
            calls.map { it.first }
        )
        // The second call, setPlayWhenReady, receives true.
        assertEquals(listOf<Any?>(true), calls[1].second)
        val hls = media.built()
        assertTrue(hls is HlsMediaSource)
        // A .m3u8 URL becomes an HlsMediaSource whose media item keeps the URL unchanged.
        assertEquals("https://radio.example/live/index.m3u8", hls.mediaItem.localConfiguration!!.uri.toString())

        // the session queue shows the track, its match details carried in the extras
        val timeline = media.initialTimeline!!
        // The proxy answers getCurrentTimeline with the playlist's initial timeline and null to
        // everything else, which is all getMediaDescription needs here.
        val timelinePlayer = Proxy.newProxyInstance(
            Player::class.java.classLoader, arrayOf(Player::class.java)
        ) { _, method, _ -> if (method.name == "getCurrentTimeline") timeline else null } as Player
        val description = MilanQueueNavigator(MediaSessionCompat(app, "test"))
            .getMediaDescription(timelinePlayer, 0)
        assertEquals("7", description.mediaId)
        assertEquals("Live", description.title)
        // Match details travel in the extras under a prefixed key, and the media id is the track
        // id as text.
        assertEquals("g1", description.extras!!.getString("track_entity_prefix__match_id"))
    }

    @Test
    fun plainFileStreamsAreProgressive() {
        // A .mp3 URL becomes a ProgressiveMediaSource.
        assertTrue(prepare("https://radio.example/live.mp3").built() is ProgressiveMediaSource)
    }

    @Test(expected = IllegalStateException::class)
    fun otherStreamTypesAreRejected() {
        // A .mpd URL is neither HLS nor a plain file, and preparing it throws
        // IllegalStateException.
        prepare("https://radio.example/live.mpd")
    }

    @Test
    fun nothingIsPreparedWithoutATrack() {
        // With no track in the source, the player is never called.
        preparer.onPrepareFromMediaId("7", true, null)
        assertTrue(calls.isEmpty())
    }

    @Test
    fun transientSessionStatesCountAsPlaying() {
        val mapper = ExoPlayerStateMapper()
        // Skipping to the next item counts as playing, buffering keeps its own state, and an
        // unknown code such as 42 maps to STATE_NONE.
        assertEquals(PlayerState.STATE_PLAYING, mapper.mapFrom(PlaybackStateCompat.STATE_SKIPPING_TO_NEXT))
        assertEquals(PlayerState.STATE_BUFFERING, mapper.mapFrom(PlaybackStateCompat.STATE_BUFFERING))
        assertEquals(PlayerState.STATE_NONE, mapper.mapFrom(42))
    }
}
