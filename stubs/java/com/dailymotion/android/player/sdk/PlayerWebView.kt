// Stand-in for the Dailymotion player SDK's PlayerWebView (com.dailymotion.android.player.sdk),
// which no registry serves. A plain WebView that loads no player: it records what it is asked to
// do (video, start time, play/pause, seek, mute) and reports it as the player's events.
package com.dailymotion.android.player.sdk

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.dailymotion.android.player.sdk.events.PlayerEvent

open class PlayerWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    fun interface EventListener {
        fun onEvent(event: PlayerEvent)
    }

    private var eventListener: EventListener? = null

    var videoId: String? = null
        private set
    var isPlaying = false
        private set
    var isMuted = false
        private set
    var controlsShown = true
        private set

    /** Seconds. */
    private var position = 0.0
    /**
     * Nothing here sets duration, so getDuration() always gives 0 in this stub, unlike the real
     * player, which reports the loaded video's length.
     */
    private var duration = 0.0

    /**
     * Takes the size and place its parent gives it, as the player page fills its view (this host's
     * WebView measures and frames itself through a browser engine it does not have).
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec))

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        left = l
        top = t
        right = r
        bottom = b
    }

    fun setPlayerEventListener(listener: EventListener?) {
        eventListener = listener
    }

    fun showControls(visible: Boolean) {
        controlsShown = visible
    }

    /**
     * Loads [videoId] and starts it, as the player autoplays by default; the "start" parameter is
     * the start position in seconds.
     */
    @JvmOverloads
    fun load(videoId: String, params: Map<String, Any> = emptyMap()) {
        this.videoId = videoId
        isPlaying = false
        position = (params["start"] as? Number)?.toDouble() ?: 0.0
        emit("start")
        emit("durationchange")
        play()
    }

    fun play() {
        if (videoId == null || isPlaying) return
        isPlaying = true
        emit("playing")
        emit("timeupdate")
    }

    fun pause() {
        if (!isPlaying) return
        isPlaying = false
        emit("pause")
    }

    /** Seeks to [time] seconds. */
    fun seek(time: Double) {
        position = time.coerceIn(0.0, maxOf(duration, time))
        emit("seeked")
    }

    fun mute() {
        isMuted = true
    }

    fun unmute() {
        isMuted = false
    }

    /** Milliseconds. */
    fun getPosition(): Long = (position * 1000).toLong()

    /** Seconds. */
    fun getDuration(): Double = duration

    /** Seconds. */
    fun getBufferedTime(): Double = position

    private fun emit(name: String) {
        eventListener?.onEvent(PlayerEvent(name))
    }
}
