/*
 * Hosts a Dailymotion-backed video player and its controller in a full-size frame, wiring the two
 * views' presenters into one VideoPlayerView. Screen mode changes from the controller are passed
 * on to a replaceable listener, and playback state comes straight from the Dailymotion presenter.
 * The web player's requests are also handled here: asset fonts are served locally and every
 * navigation is opened outside the view. Callers attach a Lifecycle with setLifecycle and choose
 * videos with setVideoUi or playDmVideo.
 */
package com.cylario.media.video.playlist.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle

import com.cylario.core.repositories.kentico.MediaEntity
import com.cylario.media.video.common.VideoUI
import com.dailymotion.android.player.sdk.PlayerWebView
import com.galvimex.dioptra.core.PlaybackState
import com.galvimex.dioptra.core.PlayerState
import com.galvimex.dioptra.core.ScreenMode
import com.galvimex.dioptra.core.SimpleObserver
import com.galvimex.dioptra.core.Source
import com.galvimex.dioptra.core.VideoPlayerPresenter
import com.galvimex.dioptra.core.VideoPlayerView
import com.galvimex.dioptra.dm.DmPlayerView

import io.reactivex.Observable

import java.io.IOException
import java.io.InputStream
import java.util.HashMap

import timber.log.Timber

class MilanVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as a no-op, so screen mode events raised before a listener is assigned are dropped.
     */
    var screenModeListener: (ScreenMode) -> Unit = {}

    private val dm: DmPlayerView = DmPlayerView(context)
    private val controls = MilanControllerView(context).apply {
        // Forward to whatever listener is set at the time of the event
        screenModeListener = { this@MilanVideoView.screenModeListener(it) }
    }
    /**
     * Property initializers run in declaration order, so dm and controls already exist when their
     * presenters are combined here.
     */
    private val player = VideoPlayerView(
        context,
        controls,
        dm,
        VideoPlayerPresenter(
            controls.presenter,
            dm.presenter
        )
    )
    /**
     * Both getters read dm.presenter on each access and hold no state of their own.
     */
    val playerState: Observable<PlayerState>
        get() = dm.presenter.playerState
    val state: SimpleObserver<PlaybackState>
        get() = dm.presenter.state

    val ASSETS_SCHEME = "asset://"

    init {
        (dm as PlayerWebView).setWebViewClient(object : WebViewClient() {
            // Returning null lets the WebView fetch the URL itself, so only asset-scheme requests
            // ending in .ttf or .otf are answered here, both with a font/ttf type and a wildcard
            // CORS header so the page may load them; an IOException such as a missing asset is
            // printed and also falls through to null.
            override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
                if (url.startsWith(ASSETS_SCHEME)) {

                    val fileName = url.substring(ASSETS_SCHEME.length)

                    if (fileName.endsWith(".ttf") || fileName.endsWith(".otf")) {
                        try {
                            val stream: InputStream = context.assets.open(fileName)

                            val headers: MutableMap<String, String> = HashMap()
                            headers["Access-Control-Allow-Origin"] = "*"

                            return WebResourceResponse("font/ttf", "UTF-8", 200, "OK", headers, stream)
                        } catch (io: IOException) {
                            io.printStackTrace()
                        }
                    }
                }

                return null
            }

            // Every navigation goes to an external ACTION_VIEW activity and true keeps the WebView
            // from loading it; NEW_TASK is needed when context is not an Activity, and any
            // exception is dropped while true is still returned.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    Timber.e("webview redirect to %s", url)
                    val openURI = Intent(Intent.ACTION_VIEW)
                    openURI.also {
                        it.data = Uri.parse(url)
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(openURI)
                } catch (ex: Exception) {
                }

                return true
            }
        })
        // Added after the client is set, filling the frame in both directions.
        addView(player, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    fun setLifecycle(lifeCycle: Lifecycle) {
        lifeCycle.addObserver(player)
    }

    /**
     * Toggles the mode only when it differs from the one asked for, so a repeated call keeps it.
     */
    fun setFullScreen(isFull: Boolean) {
        // For example, isFull false while FULLSCREEN makes the sides differ, so one toggle returns
        // to the other mode.
        if (isFull != (controls.presenter.screenMode.value == ScreenMode.FULLSCREEN)) {
            controls.toggleFullScreen()
        }
    }

    fun setVideoUi(videoUI: VideoUI) {
        // A missing Dailymotion id returns before anything changes, so the controller and current
        // source are left as they were.
        val dailyMotionId = videoUI.entity.dailyMotionId ?: return
        controls.setVideoUi(videoUI)
        player.source =
            Source(
                videoId = dailyMotionId
            )
    }

    fun playDmVideo(video: MediaEntity) {
        // Unlike setVideoUi, a missing id clears the source while the controller still gets the
        // entity.
        player.source = video.dailyMotionId?.let { Source(videoId = it) }
        controls.setVideoUi(video)
    }
}
