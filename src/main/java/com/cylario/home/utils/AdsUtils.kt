package com.cylario.home.utils

import android.view.View
import com.cylario.core.prefs.PrefsUtils
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Loads Ad Manager slots of the home feed.
 */
class AdsUtils {

    /**
     * Requests an ad for the view's unit, unless the user's consent choice hides Google ads: then
     * the slot is hidden and nothing is requested.
     */
    fun loadAdRequest(adView: AdManagerAdView, prefs: PrefsUtils) {
        if (prefs.hideGoogleAds()) {
            adView.visibility = View.GONE
            return
        }
        adView.loadAd(AdManagerAdRequest.Builder().build())
    }
}
