package com.cylario.radio.service.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat

/**
 * Broadcast receiver to monitor changes in audio output of the device.
 *
 * Pauses playback when the audio output is about to become noisy,
 * e.g. when it switches from headphones to the speaker.
 */
class BecomingNoisyReceiver(
    private val context: Context,
    sessionToken: MediaSessionCompat.Token
) : BroadcastReceiver() {

    /**
     * This flag keeps register and unregister idempotent. Unregistering a receiver that was never
     * registered would throw.
     */
    private var registered = false
    private val controller = MediaControllerCompat(context, sessionToken)
    private val noisyIntentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)

    fun register() {
        if (!registered) {
            context.registerReceiver(this, noisyIntentFilter)
            registered = true
        }
    }

    fun unregister() {
        if (registered) {
            context.unregisterReceiver(this)
            registered = false
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The action is checked again because this receiver is public and could be sent other
        // intents directly.
        if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
            // Pausing goes through the session controller, so the session's own pause handling and
            // state updates apply.
            controller.transportControls.pause()
        }
    }
}
