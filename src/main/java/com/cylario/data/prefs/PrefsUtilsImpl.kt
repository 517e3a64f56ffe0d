package com.cylario.data.prefs

import android.content.SharedPreferences
import com.cylario.core.prefs.PrefsUtils

/**
 * App settings kept in the default shared preferences; every read goes to the preferences, so all
 * instances see the same values.
 */
class PrefsUtilsImpl(private val prefs: SharedPreferences) : PrefsUtils {

    private companion object {
        const val KEY_DEVICE_ID = "device_id"
        const val KEY_NOTIFICATION_CONFIGURED = "notification_configured"
        const val KEY_HIDE_GOOGLE_ADS = "hide_google_ads"
        const val KEY_LANGUAGE = "language"
        const val KEY_ONBOARDING_SHOWN = "onboarding_shown"
    }

    /**
     * On Android, putting a null string removes the key, so the getter gives null again.
     */
    override var deviceId: String?
        get() = prefs.getString(KEY_DEVICE_ID, null)
        set(value) = prefs.edit().putString(KEY_DEVICE_ID, value).apply()

    override var isNotificationConfigured: Boolean
        get() = prefs.getBoolean(KEY_NOTIFICATION_CONFIGURED, false)
        set(value) = prefs.edit().putBoolean(KEY_NOTIFICATION_CONFIGURED, value).apply()

    /**
     * False until set, so ads are not hidden by default.
     */
    override fun hideGoogleAds(): Boolean = prefs.getBoolean(KEY_HIDE_GOOGLE_ADS, false)

    override fun setHideGoogleAds(hide: Boolean) {
        prefs.edit().putBoolean(KEY_HIDE_GOOGLE_ADS, hide).apply()
    }

    /**
     * Null until a language is chosen or set up from the device locales.
     */
    override var language: String?
        get() = prefs.getString(KEY_LANGUAGE, null)
        set(value) = prefs.edit().putString(KEY_LANGUAGE, value).apply()

    /**
     * Read-only here. It changes only through setOnBoardingShown.
     */
    override val isOnboardingShown: Boolean
        get() = prefs.getBoolean(KEY_ONBOARDING_SHOWN, false)

    override fun setOnBoardingShown(isShown: Boolean) {
        prefs.edit().putBoolean(KEY_ONBOARDING_SHOWN, isShown).apply()
    }
}
