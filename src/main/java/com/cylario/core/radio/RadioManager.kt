/*
 * Controls radio playback: callers send transport commands or requirePlay a track, and watch the
 * connection, current track, player state and volume through LiveData. isStopped, getMaxVolume and
 * getVolume return a current value directly instead.
 */
package com.cylario.core.radio

import androidx.lifecycle.LiveData

interface RadioManager{
    fun close()

    fun stop()
    fun pause()
    fun resume()
    fun togglePlay()

    fun requirePlay(track: TrackEntity)

    fun getRootMediaId(): String
    fun isStopped(): Boolean
    fun isConnected(): LiveData<Boolean>
    fun getCurrentTrack(): LiveData<TrackEntity>
    fun getPlayerState(): LiveData<PlayerState>

    fun getMaxVolume(): Int
    fun volumeData(): LiveData<Int>
    /**
     * Expected within zero to getMaxVolume(); changes are published through volumeData().
     */
    fun setVolume(volume: Int)
    fun getVolume(): Int
}
