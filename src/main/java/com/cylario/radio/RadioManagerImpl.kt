/*
 * Controls a media browser service through a MediaControllerCompat and exposes connection, player
 * state, current track and volume as LiveData. Construction starts an asynchronous connect;
 * onConnected creates the controller and marks the manager as connected. Every control call checks
 * that flag before touching the lateinit controller, so calls made while disconnected are dropped.
 * Controller callbacks feed state, metadata and volume back into the LiveData via postValue.
 */
package com.cylario.radio

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.os.Handler
import android.provider.Settings
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.MutableLiveData
import com.cylario.core.radio.PlayerState
import com.cylario.core.radio.RadioManager
import com.cylario.core.radio.TrackEntity
import com.cylario.core.radio.TrackSource
import com.cylario.radio.service.player.exoplayer.ExoPlayerStateMapper
import com.cylario.radio.service.player.exoplayer.VolumeContentObserver
import com.cylario.radio.service.player.toTrackEntity

class RadioManagerImpl(
    private val application: Application,
    private val trackSource: TrackSource,
    serviceComponent: ComponentName
) : RadioManager {

    companion object {
        @Volatile
        private var instance: RadioManager? = null

        /**
         * This uses double-checked locking on the volatile field. Once an instance exists, the
         * arguments of later calls are ignored.
         */
        fun getInstance(
            application: Application,
            trackSource: TrackSource,
            serviceComponent: ComponentName
        ): RadioManager = instance ?: synchronized(this) {
            instance ?: RadioManagerImpl(application, trackSource, serviceComponent)
                .also { instance = it }
        }
    }

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so that thread must have
     * one. Content-change notifications for the observer run there.
     */
    private val volumeObserver = VolumeContentObserver(application, Handler())
    /**
     * This is the same LiveData object that volumeData returns, so both the observer and
     * onAudioInfoChanged update it.
     */
    private val volume = volumeObserver.volume
    private val isConnected = MutableLiveData<Boolean>().apply { value = false }
    private val playerState = MutableLiveData<PlayerState>().apply { value = PlayerState.STATE_NONE }
    private val currentTrack = MutableLiveData<TrackEntity>()
    private val stateMapper = ExoPlayerStateMapper()
    /**
     * Assigned only in onConnected; isServiceConnected guards every access before that point.
     */
    private lateinit var mediaController: MediaControllerCompat

    /**
     * Declared before the init block because property initializers run in order, and the connect
     * call below needs this callback to already exist.
     */
    private val mediaBrowserConnectionCallback = MediaBrowserConnectionCallback(application)

    private val mediaBrowser: MediaBrowserCompat

    init {
        // connect() returns immediately; the connection result arrives later through the callback.
        mediaBrowser = MediaBrowserCompat(
            application,
            serviceComponent,
            mediaBrowserConnectionCallback,
            null
        ).apply { connect() }
    }

    /**
     * Buffering, playing, paused and any other mapped states count as not stopped.
     */
    override fun isStopped(): Boolean {
        return playerState.value == PlayerState.STATE_STOPPED ||
                playerState.value == PlayerState.STATE_ERROR ||
                playerState.value == PlayerState.STATE_NONE
    }

    override fun volumeData() = volume

    override fun isConnected() = isConnected

    /**
     * MediaBrowserCompat throws IllegalStateException when the root is read while not connected.
     */
    override fun getRootMediaId(): String = mediaBrowser.root

    override fun getPlayerState(): MutableLiveData<PlayerState> = playerState

    override fun getCurrentTrack(): MutableLiveData<TrackEntity> = currentTrack

    /**
     * The track is recorded in trackSource and currentTrack even when disconnected, but playback
     * is requested only when connected.
     */
    override fun requirePlay(track: TrackEntity) {
        trackSource.track = track
        getCurrentTrack().value = track
        if (isServiceConnected()) {
            mediaController.transportControls.playFromMediaId(track.id.toString(), null)
        }
    }

    override fun pause() {
        if (isServiceConnected()) {
            mediaController.transportControls.pause()
        }
    }

    override fun stop() {
        if (isServiceConnected()) {
            mediaController.transportControls.stop()
        }
    }

    override fun resume() {
        if (isServiceConnected()) {
            // After an error the last known track is requested again by its id; with no remembered
            // track it falls back to a plain play().
            if (playerState.value == PlayerState.STATE_ERROR) {
                val lastTrack = currentTrack.value
                if (lastTrack != null) {
                    requirePlay(lastTrack)
                } else {
                    mediaController.transportControls.play()
                }
            } else {
                mediaController.transportControls.play()
            }
        }
    }

    override fun togglePlay() {
        if (isServiceConnected()) {
            // Buffering counts as playing, so toggling during buffering pauses; every other state
            // resumes.
            if (getPlayerState().value == PlayerState.STATE_BUFFERING || getPlayerState().value == PlayerState.STATE_PLAYING) {
                pause()
            } else {
                resume()
            }
        }
    }

    override fun close() {
        stop()
    }

    /**
     * Gated on connection like the other controls; ignored while disconnected.
     */
    override fun setVolume(volume: Int) {
        if (isServiceConnected()) {
            // Flags of 0 pass no volume flags to the controller.
            mediaController.setVolumeTo(volume, 0)
        }
    }

    /**
     * Returns 0 while disconnected, so callers cannot tell that case from a real maximum of 0.
     */
    override fun getMaxVolume(): Int {
        if (isServiceConnected()) {
            val volumeProvider = mediaController.playbackInfo
            return volumeProvider.maxVolume
        }
        return 0
    }

    override fun getVolume(): Int {
        if (isServiceConnected()) {
            val currentVolume = mediaController.playbackInfo
            return getVolume(currentVolume)
        }
        return 0
    }

    private fun getVolume(playbackInfo: MediaControllerCompat.PlaybackInfo?): Int {
        return playbackInfo?.currentVolume ?: 0
    }

    /**
     * Comparing with true treats an unset (null) value as disconnected.
     */
    private fun isServiceConnected(): Boolean = isConnected().value == true

    private inner class MediaBrowserConnectionCallback(private val context: Context) :
        MediaBrowserCompat.ConnectionCallback() {

        override fun onConnected() {
            // A new controller is created for each connection, with a fresh callback registered on
            // it.
            mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken).apply {
                registerCallback(MediaControllerCallback())
            }
            // postValue applies the change later on the main thread, so a control call made right
            // after connecting may still see false and be dropped.
            isConnected().postValue(true)
            // Observes the system settings tree, including descendants, so that volume changes
            // reach volumeObserver.
            application.contentResolver.registerContentObserver(
                Settings.System.CONTENT_URI,
                true,
                volumeObserver
            )
            // Reads the initial volume; on failure the volume LiveData keeps its previous value.
            try {
                volumeObserver.volume.postValue(mediaController.playbackInfo.currentVolume)
            } catch (e: Exception) {
                // ignore
            }
        }

        /**
         * Both suspension and failure mark the manager disconnected and stop observing settings.
         * mediaController stays assigned but is unreachable behind the guard.
         */
        override fun onConnectionSuspended() {
            isConnected().postValue(false)
            application.contentResolver.unregisterContentObserver(volumeObserver)
        }

        override fun onConnectionFailed() {
            isConnected().postValue(false)
            application.contentResolver.unregisterContentObserver(volumeObserver)
        }
    }

    private inner class MediaControllerCallback : MediaControllerCompat.Callback() {

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            state?.let {
                // The raw PlaybackStateCompat state integer is translated to PlayerState by
                // stateMapper; a null state is ignored.
                getPlayerState().postValue(stateMapper.mapFrom(it.state))
            }
        }

        override fun onQueueChanged(queue: MutableList<MediaSessionCompat.QueueItem>?) {
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            metadata?.let {
                // Service metadata replaces any track set earlier by requirePlay.
                getCurrentTrack().postValue(metadata.toTrackEntity())
            }
        }

        override fun onAudioInfoChanged(info: MediaControllerCompat.PlaybackInfo?) {
            // A null info posts 0 as the volume.
            volumeData().postValue(getVolume(info))
        }

        override fun onSessionDestroyed() {
            // A destroyed session is handled like a suspension; no reconnect is attempted here.
            mediaBrowserConnectionCallback.onConnectionSuspended()
        }
    }
}
