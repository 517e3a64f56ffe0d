/*
 * Embeds the Dailymotion web player as a view with its own controls hidden and a transparent
 * background, owning a presenter constructed around itself.
 */
package com.galvimex.dioptra.dm

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import com.dailymotion.android.player.sdk.PlayerWebView
import com.galvimex.dioptra.core.IVideoPlaybackPresenter

class DmPlayerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : PlayerWebView(context, attrs, defStyleAttr), IVideoPlaybackPresenter<String, DmPlayerPresenter> {
    override val presenter: DmPlayerPresenter = DmPlayerPresenter(this)

    init {
        showControls(false)
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun load(id: String, startTime: Double) {
        // Passes the start time as the player parameter named start, alongside the video id.
        super.load(id, mapOf("start" to startTime))
    }
}
