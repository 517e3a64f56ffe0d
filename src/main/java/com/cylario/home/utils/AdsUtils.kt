package com.cylario.home.utils

import android.os.Handler
import android.os.Looper
import android.view.View
import com.cylario.core.prefs.PrefsUtils
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Loads Ad Manager slots of the home feed.
 */
class AdsUtils {

    /**
     * Requests an ad for the view's unit, unless the user's consent choice hides Google ads: then
     * the slot is hidden, nothing is requested and the view's listener hears, as from the SDK,
     * that no ad loaded.
     */
    fun loadAdRequest(adView: AdManagerAdView, prefs: PrefsUtils) {
        if (prefs.hideGoogleAds()) {
            adView.visibility = View.GONE
            // Posted, so the listener hears the failure after this call returns, not inside it.
            Handler(Looper.getMainLooper()).post {
                // The listener is read when the post runs, so one set right after this call is
                // still told.
                adView.adListener?.onAdFailedToLoad(LoadAdError(AdManagerAdRequest.ERROR_CODE_NO_FILL, "Ads hidden by the consent choice.", "com.google.android.gms.ads"))
            }
            return
        }
        adView.loadAd(AdManagerAdRequest.Builder().build())
    }
}
