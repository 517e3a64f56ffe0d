/*
 * Describes one onboarding page by string resource ids and a page type. It is Serializable, and
 * each page fragment's factory receives one.
 */
package com.cylario.home.onboarding.flow

import androidx.annotation.StringRes

import java.io.Serializable

data class OnboardingTab(
    @StringRes
    val title: Int,
    @StringRes
    val text: Int,
    @StringRes
    val buttonName: Int,
    val type: OnboardingType,
) : Serializable {
    enum class OnboardingType {
        WELCOME, NOTIFICATIONS, LOGIN
    }
}
