/*
 * Tabs of the user area, passed to Analytics.trackUserTab as one of three values.
 */
package com.cylario.core.analytics

enum class UserTab {
    PROFILE, PREFERENCES, ROSSONERO_HEART
}
