package com.galvimex.coreui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.galvimex.coreui.R

/**
 * Screen around a WebView (id webView in the layout) that opens [loadUrl]; back goes through the
 * page history first.
 */
abstract class BaseWebFragment : BaseFragment() {

    /**
     * Read when the view is created; null or empty opens nothing.
     */
    abstract val loadUrl: String?

    protected var webView: WebView? = null
        private set

    override fun getLayoutId(): Int = R.layout.web_view_fragment

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the layout has no R.id.webView; then nothing loads and back is not consumed.
        webView = view.findViewById<WebView>(R.id.webView)?.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Links open inside this WebView instead of leaving for a browser.
            webViewClient = WebViewClient()
            // The bare loadUrl is this fragment's property; loadUrl(it) is WebView.loadUrl.
            loadUrl.takeUnless { it.isNullOrEmpty() }?.let { loadUrl(it) }
        }
    }

    override fun onBackPressed(): Boolean {
        val web = webView ?: return false
        if (web.canGoBack()) {
            web.goBack()
            return true
        }
        return false
    }

    override fun onDestroyView() {
        // Destroyed before super, while the view hierarchy still exists; the reference is then
        // dropped.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }
}
