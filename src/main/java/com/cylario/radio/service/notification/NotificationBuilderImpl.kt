/*
 * Builds the media-style now-playing notification from the live state of a media session. The
 * icon, the notification manager and the action intents are created once per instance. Each
 * buildNotification call opens a fresh controller on the session token and reads its metadata and
 * playback state. On API 26 and up it also creates the channel the first time it is missing, then
 * chooses between a pause and a play action. It returns null when the session has no token or no
 * metadata yet, and NotificationController then posts nothing.
 */
package com.cylario.radio.service.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver
import com.cylario.radio.R

class NotificationBuilderImpl(
    private val context: Context,
    private val mediaSession: MediaSessionCompat
) : NotificationBuilder {

    /**
     * Decoded once per builder, and attached only on API 23 and below.
     */
    private val largeIcon =
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_logo_media_notification)

    private val platformNotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private val skipToPreviousAction = NotificationCompat.Action(
        R.drawable.exo_controls_previous,
        "",
        MediaButtonReceiver.buildMediaButtonPendingIntent(
            context,
            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
        )
    )

    /**
     * Each action's PendingIntent carries a media button event; when it reaches
     * MusicService.onStartCommand, MediaButtonReceiver.handleIntent passes it to the session.
     */
    private val playAction = NotificationCompat.Action(
        R.drawable.exo_controls_play,
        "",
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY)
    )

    private val pauseAction = NotificationCompat.Action(
        R.drawable.exo_controls_pause,
        "",
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PAUSE)
    )

    private val skipToNextAction = NotificationCompat.Action(
        R.drawable.exo_controls_next,
        "",
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
    )

    /**
     * Serves as both the delete intent and the MediaStyle cancel button, so dismissing the
     * notification sends a stop command.
     */
    private val stopPendingIntent =
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP)

    override fun buildNotification(): Notification? {
        val sessionToken = mediaSession.sessionToken
        if (sessionToken == null) return null

        if (shouldCreateNowPlayingChannel()) {
            createNowPlayingChannel()
        }

        // A new controller on each call means the metadata and state read below are the session's
        // current ones.
        val mediaController = MediaControllerCompat(context, sessionToken)
        // Without metadata there is nothing to show yet, so no notification.
        val mediaDescription = mediaController.metadata?.description ?: return null
        val playbackState = mediaController.playbackState!!

        val builder = NotificationCompat.Builder(context, NOW_PLAYING_CHANNEL)

        // Buffering counts as playing, so the user can pause while the stream loads.
        if (playbackState.state == PlaybackStateCompat.STATE_BUFFERING ||
            playbackState.state == PlaybackStateCompat.STATE_PLAYING
        ) {
            builder.addAction(pauseAction)
        } else if ((playbackState.actions and PlaybackStateCompat.ACTION_PLAY) != 0L ||
            playbackState.actions and PlaybackStateCompat.ACTION_PLAY_PAUSE != 0L &&
            playbackState.state == PlaybackStateCompat.STATE_PAUSED
        ) {
            // Reached when the session allows plain play, or allows play-pause while paused. For
            // example, actions = ACTION_PLAY_PAUSE with state PAUSED adds play, but the same
            // actions with state STOPPED add no action.
            builder.addAction(playAction)
        }

        // Compact view shows action index 0, which is the single play or pause action added above.
        val notificationStyle = androidx.media.app.NotificationCompat.MediaStyle()
            .setCancelButtonIntent(stopPendingIntent)
            .setMediaSession(sessionToken)
            .setShowActionsInCompactView(0)
            .setShowCancelButton(true)

        // Newlines are removed so the title and subtitle each stay on one line; a null title or
        // subtitle is passed on as null.
        builder
            .setContentIntent(mediaController.sessionActivity)
            .setContentText(mediaDescription.subtitle?.toString()?.replace("\n",""))
            .setContentTitle(mediaDescription.title?.toString()?.replace("\n",""))
            .setDeleteIntent(stopPendingIntent)
            .setSmallIcon(R.drawable.ic_milan_push)

        // Only API 23 and below get the bundled logo as the large icon.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            builder.setLargeIcon(largeIcon)
        }

        // Public visibility shows the full notification on the lock screen.
        builder
            .setStyle(notificationStyle)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        return builder.build()
    }

    /**
     * Channels exist only from API 26 (O), and the existence check avoids creating the channel
     * again on every build.
     */
    private fun shouldCreateNowPlayingChannel() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                !nowPlayingChannelExists()

    private fun nowPlayingChannelExists() =
        platformNotificationManager.getNotificationChannel(NOW_PLAYING_CHANNEL) != null

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNowPlayingChannel() {
        // Low importance means posting or updating this notification makes no sound.
        val notificationChannel =
            NotificationChannel(
                NOW_PLAYING_CHANNEL,
                "Milan Live Audio",
                NotificationManager.IMPORTANCE_LOW
            )
                .apply {
                    description = "Milan Live Audio"
                }

        platformNotificationManager.createNotificationChannel(notificationChannel)
    }
}
