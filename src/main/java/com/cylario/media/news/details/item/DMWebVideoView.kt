package com.cylario.media.news.details.item

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.galvimex.coreui.utils.readHtmlFromAssets

/**
 * The article body's WebView: it shows the rewritten article HTML, whose embeds include
 * Dailymotion iframes, and is set up (settings, clients, JavaScript bridges) by its host view.
 */
class DMWebVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Shows an HTML fragment (an article or biography body) inside the app's article stylesheet;
     * a missing stylesheet leaves the body unstyled.
     */
    fun loadHtmlFeed(html: String) {
        // The stylesheet markup goes before the body. The html is inserted as markup, not escaped.
        val page = "<html>${readHtmlFromAssets(context, "news_details_style.html").orEmpty()}<body>$html</body></html>"
        // With a null base URL, relative links in the HTML resolve against about:blank.
        loadDataWithBaseURL(null, page, "text/html", "UTF-8", null)
    }
}
