/*
 * Screen tag passed to Analytics.trackLogin: onboarding, menu, or OTHER.
 */
package com.cylario.core.analytics

enum class LoginSourceScreen {
    ON_BOARDING, MENU, OTHER
}
