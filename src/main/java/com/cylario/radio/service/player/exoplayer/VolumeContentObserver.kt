package com.cylario.radio.service.player.exoplayer

import android.app.Application
import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import androidx.lifecycle.MutableLiveData

/**
 * Observes system settings (registered by RadioManagerImpl on Settings.System) and publishes the
 * music stream's volume, the stream the player's media audio attributes play on.
 */
class VolumeContentObserver(
    application: Application,
    handler: Handler
) : ContentObserver(handler) {

    private val audioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    val volume = MutableLiveData<Int>()

    override fun onChange(selfChange: Boolean) {
        // Any change under the observed settings posts the current music volume, even when the
        // volume itself is unchanged. postValue lets this run off the main thread, and only the
        // latest value reaches observers.
        volume.postValue(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
