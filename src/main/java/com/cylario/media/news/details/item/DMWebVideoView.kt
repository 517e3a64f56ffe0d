package com.cylario.media.news.details.item

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The article body's WebView: it shows the rewritten article HTML, whose embeds include
 * Dailymotion iframes, and is set up (settings, clients, JavaScript bridges) by its host view.
 */
class DMWebVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr)
