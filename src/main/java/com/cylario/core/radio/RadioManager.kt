package com.cylario.core.radio

import androidx.lifecycle.LiveData

interface RadioManager{
    fun close()

    fun stop()
    fun pause()
    fun resume()
    fun togglePlay()

    fun requirePlay(track: TrackEntity)

    val rootMediaId: String
    val isStopped: Boolean
    /**
     * Exposed as LiveData so observers receive updates on the main thread.
     */
    val isConnected: LiveData<Boolean>
    val currentTrack: LiveData<TrackEntity?>
    val playerState: LiveData<PlayerState>

    val maxVolume: Int
    val volumeLiveData: LiveData<Int>
    /**
     * Expected within zero to maxVolume; changes are published through volumeLiveData.
     */
    var volume: Int
}
