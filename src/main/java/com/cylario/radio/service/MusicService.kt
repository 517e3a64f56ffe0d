/*
 * Runs the radio playback service: a media session drives an ExoPlayer through a
 * MediaSessionConnector, and browsing clients see at most the one current track of the TrackSource
 * that a subclass supplies. onCreate wires the parts in order: the session, a controller on that
 * session, then the track source, the notification controller and the connector. The controller's
 * callbacks turn each metadata or state change into a PlayerState for NotificationController.
 * Subclasses must implement provideTrackSource and may override the launch intent and the
 * notification builder. onDestroy deactivates and releases the session, then releases the player.
 */
package com.cylario.radio.service

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import com.cylario.core.radio.TrackSource
import com.cylario.radio.service.notification.NotificationBuilder
import com.cylario.radio.service.notification.NotificationBuilderImpl
import com.cylario.radio.service.notification.NotificationController
import com.cylario.radio.service.player.toMetadata
import com.cylario.radio.service.player.exoplayer.ExoPlayerStateMapper
import com.cylario.radio.service.player.exoplayer.MilanQueueNavigator
import com.cylario.radio.service.player.exoplayer.SimplePlaybackPreparer
import com.cylario.radio.service.receivers.BecomingNoisyReceiver
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

/**
 * Abstract so that each app supplies its own TrackSource; provideTrackSource is called once, in
 * onCreate, before the playback preparer receives the source.
 */
abstract class MusicService : MediaBrowserServiceCompat() {

    companion object {
        /**
         * Root ID handed to every browsing client; onLoadChildren does not compare the requested
         * parent against it.
         */
        private const val BROWSING_ROOT = "/"
    }

    private val mapper: ExoPlayerStateMapper = ExoPlayerStateMapper()

    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var mediaSessionConnector: MediaSessionConnector
    /**
     * Protected so subclasses can issue transport controls; it is a controller on this service's
     * own session, assigned in onCreate.
     */
    protected lateinit var mediaController: MediaControllerCompat
    private lateinit var becomingNoisyReceiver: BecomingNoisyReceiver
    private lateinit var notificationController: NotificationController

    private lateinit var trackSource: TrackSource

    /**
     * FLAG_IMMUTABLE exists only from API 23 (M), so older devices get 0, meaning no extra flags.
     */
    protected val pendingFlag =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0

    /**
     * Builds the intent that opens the app's launcher activity; it becomes the session activity,
     * which the notification builder reads back as its content intent.
     */
    open fun createLaunchIntent(): PendingIntent {
        val intent = packageManager.getLaunchIntentForPackage(packageName)

        return PendingIntent.getActivity(
            this,
            0,
            intent,
            pendingFlag
        )
    }

    /**
     * Called once in onCreate; the result feeds both onLoadChildren and the playback preparer.
     */
    abstract fun provideTrackSource(): TrackSource

    /**
     * Reads mediaSession, so it may only be called after onCreate has created the session.
     */
    open fun createNotificationBuilder(): NotificationBuilder {
        return NotificationBuilderImpl(this, mediaSession)
    }

    private val playerAudioAttributes: AudioAttributes = AudioAttributes.Builder()
        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()

    /**
     * Built lazily because the builder needs this service as a Context; the first access is in
     * onCreate, when the preparer is made. Passing true lets ExoPlayer handle audio focus itself.
     */
    private val exoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(this)
            .setAudioAttributes(playerAudioAttributes, true)
            .build()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Media button intents, such as those fired by the notification's play and pause actions,
        // become session commands here; handleIntent ignores any other intent.
        MediaButtonReceiver.handleIntent(mediaSession, intent)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onCreate() {
        super.onCreate()

        // The session is created first in onCreate because the controller, the notification
        // builder, the noisy receiver and the connector all take the session or its token.
        mediaSession = MediaSessionCompat(this@MusicService, "MusicService").apply {
            setSessionActivity(createLaunchIntent())
            isActive = true
        }

        // Publishing the token lets browser clients connect to this session.
        sessionToken = mediaSession.sessionToken
        mediaController = MediaControllerCompat(this, mediaSession)
        // Both callbacks map the numeric session state to a PlayerState and pass it to
        // NotificationController, which is assigned further down in onCreate.
        mediaController.registerCallback(object : MediaControllerCompat.Callback() {
            override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
                // A metadata change carries no state, so the current state is read from the
                // controller; this refreshes the title and subtitle even when the playback state
                // stays the same.
                mediaController.playbackState?.let { state ->
                    notificationController.update(
                        mapper.mapFrom(state.state)
                    )
                }
            }

            override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
                state?.let {
                    notificationController.update(
                        mapper.mapFrom(it.state)
                    )
                }
            }
        })

        trackSource = provideTrackSource()

        // init controllers
        becomingNoisyReceiver = BecomingNoisyReceiver(this@MusicService, mediaSession.sessionToken)
        val musicServiceBuilder = createNotificationBuilder()
        notificationController = NotificationController(becomingNoisyReceiver, this, musicServiceBuilder)

        // init session connector
        mediaSessionConnector = MediaSessionConnector(mediaSession)
        // The preparer receives the track source and the same player that the connector is about
        // to drive.
        val playbackPreparer = SimplePlaybackPreparer(
            context = this@MusicService,
            trackSource = trackSource,
            exoPlayer = exoPlayer
        )

        // From here the connector turns session commands into player calls and mirrors player
        // state into the session, which fires the controller callbacks above.
        mediaSessionConnector.run {
            setPlayer(exoPlayer)
            setPlaybackPreparer(playbackPreparer)
            setQueueNavigator(MilanQueueNavigator(mediaSession))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaSession.run {
            isActive = false
            release()
        }
        exoPlayer.release()
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): MediaBrowserServiceCompat.BrowserRoot? {
        // Every client gets the same root, and its package name and uid are not inspected; no
        // extras are returned.
        return MediaBrowserServiceCompat.BrowserRoot(BROWSING_ROOT, null)
    }

    override fun onLoadChildren(
        parentMediaId: String,
        result: Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        // parentMediaId is not used, so every request gets the same answer.
        val track = trackSource.track

        if (track != null) {
            val metadata = track.toMetadata()
            // Flags of 0 mark the item as neither browsable nor playable; it only describes the
            // current track.
            val itemData = MediaBrowserCompat.MediaItem(metadata.description, 0)

            result.sendResult(listOf(itemData))
            return
        }

        // With no current track, clients receive an empty list rather than null.
        result.sendResult(listOf())
    }
}
