package com.cylario.data.features.onetrust

import android.app.Activity
import android.app.Application
import com.cylario.core.analytics.Analytics
import com.cylario.core.prefs.PrefsUtils
import com.cylario.core.repositories.onetrust.OneTrustRepository
import com.cylario.core.repositories.settings.SettingsRepository
import org.consent.standin.ConsentSdk

/**
 * Drives the consent SDK: its texts follow the app language, and the stored choice decides
 * whether analytics collect and whether ads are shown. Until the user chooses, nothing is
 * consented: tracking stays off and ads stay hidden.
 */
class OneTrustRepositoryImpl(
    private val application: Application,
    private val settingsRepository: SettingsRepository,
    private val analytics: Analytics,
    private val prefsUtils: PrefsUtils
) : OneTrustRepository {

    /**
     * Built on first use, in initOneTrust or showOneTrust.
     */
    private val consentSdk by lazy { ConsentSdk(application) }

    override fun initOneTrust() {
        consentSdk.startup(settingsRepository.currentLanguage)
        // Applying consent at start-up lets a choice stored in an earlier session take effect
        // before any dialog is shown.
        applyConsent()
    }

    /**
     * isForce opens the preferences (from settings); otherwise the banner shows only while no
     * choice is stored.
     */
    override fun showOneTrust(activity: Activity, isForce: Boolean) {
        if (isForce) {
            consentSdk.showPreferenceCenter(activity, ::applyConsent)
        } else if (consentSdk.shouldShowBanner()) {
            consentSdk.showBanner(activity, ::applyConsent)
        }
    }

    private fun applyConsent() {
        // Only an explicit CONSENT_GIVEN counts. Any other status turns tracking off and hides
        // ads.
        analytics.enableTracking(consentSdk.getConsentStatus(ConsentSdk.PURPOSE_ANALYTICS) == ConsentSdk.CONSENT_GIVEN)
        prefsUtils.setHideGoogleAds(consentSdk.getConsentStatus(ConsentSdk.PURPOSE_ADVERTISING) != ConsentSdk.CONSENT_GIVEN)
    }
}
