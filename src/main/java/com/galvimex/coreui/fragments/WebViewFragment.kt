package com.galvimex.coreui.fragments

/**
 * The web view destination of the navigation graphs: opens the page its [WebViewFragmentArgs]
 * carry.
 */
class WebViewFragment : BaseWebFragment() {

    /**
     * Throws when the fragment has no arguments or no targetUrl.
     */
    override val loadUrl: String
        get() = WebViewFragmentArgs.fromBundle(requireArguments()).targetUrl
}
