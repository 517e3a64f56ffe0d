/*
 * Declares app settings; the onboarding and ad flags are read and written through separate
 * methods.
 */
package com.cylario.core.prefs

interface PrefsUtils {

    var deviceId: String?
    var isNotificationConfigured: Boolean

    fun hideGoogleAds(): Boolean

    fun setHideGoogleAds(hide: Boolean)

    var language: String?

    val isOnboardingShown: Boolean

    fun setOnBoardingShown(isShown: Boolean)

}
