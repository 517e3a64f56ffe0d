/*
 * Keeps the now-playing notification, the foreground status of MusicService and the
 * BecomingNoisyReceiver in step with each PlayerState passed in. While the player is buffering or
 * playing, it registers the receiver, posts the notification and promotes the service to the
 * foreground once. Any other state unregisters the receiver. If the service was in the foreground,
 * it is then demoted, and the notification is either reposted or removed. The isForegroundService
 * flag is the only state carried between update calls.
 */
package com.cylario.radio.service.notification

import android.app.Notification
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.cylario.core.radio.PlayerState
import com.cylario.radio.service.MusicService
import com.cylario.radio.service.receivers.BecomingNoisyReceiver

class NotificationController(
    private val receiver: BecomingNoisyReceiver,
    private val service: MusicService,
    private val notificationBuilder: NotificationBuilder
) {

    companion object {
        /**
         * The same ID is used for notify and startForeground, so the foreground notification and
         * later updates replace one entry.
         */
        const val NOW_PLAYING_NOTIFICATION: Int = 45872
    }

    private val notificationManager: NotificationManagerCompat =
        NotificationManagerCompat.from(service)

    private var isForegroundService = false

    /**
     * STATE_NONE builds no notification at all, so the stop path below takes the removal branch.
     */
    fun update(updatedState: PlayerState) {

        val notification: Notification? =
            if (updatedState != PlayerState.STATE_NONE)
                notificationBuilder.buildNotification() else null

        when (updatedState) {
            PlayerState.STATE_BUFFERING,
            PlayerState.STATE_PLAYING -> {
                receiver.register()
                if (notification != null) {
                    notificationManager.notify(NOW_PLAYING_NOTIFICATION, notification)

                    if (!isForegroundService) {
                        // Starting the service, not only promoting it, keeps it running after
                        // bound clients disconnect; startForeground follows at once, as the
                        // platform requires after startForegroundService.
                        ContextCompat.startForegroundService(
                            service.applicationContext,
                            Intent(service.applicationContext, service.javaClass)
                        )

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // From API 29 (Q), the foreground type is declared as media playback.
                            service.startForeground(
                                NOW_PLAYING_NOTIFICATION, notification,
                                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                            )
                        } else {
                            service.startForeground(NOW_PLAYING_NOTIFICATION, notification)
                        }

                        isForegroundService = true
                    }
                }
            }
            else -> {
                receiver.unregister()

                // If the service never went foreground, nothing more happens: for example, a pause
                // that arrives before any notification was posted leaves the notification
                // untouched.
                if (isForegroundService) {
                    // Passing false keeps the notification showing, so a paused player still has
                    // its controls.
                    service.stopForeground(false)
                    isForegroundService = false

                    if (updatedState == PlayerState.STATE_NONE) {
                        service.stopSelf()
                    }

                    if (notification != null) {
                        notificationManager.notify(NOW_PLAYING_NOTIFICATION, notification)
                    } else {
                        removeNowPlayingNotification()
                    }
                }
            }
        }
    }

    private fun removeNowPlayingNotification() {
        service.stopForeground(true)
    }
}
