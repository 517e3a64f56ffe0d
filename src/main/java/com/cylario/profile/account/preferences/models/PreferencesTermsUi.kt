/*
 * UI identifiers for the kinds of consent terms shown.
 */
package com.cylario.profile.account.preferences.models

enum class PreferencesTermsUi {
    COMMON, DIRECT_MARKETING, PROFILED_MARKETING, PERSONAL_DATA_TRANSFER, PERSONAL_DATA_DISTRIBUTION, PERSONAL_DETAILS
}
