/*
 * Wraps one of nine settings item kinds in a data class, so items of equal type compare equal.
 */
package com.cylario.core.repositories.settings

data class SettingsItemEntity(val type: SettingsItemType) {
    enum class SettingsItemType {
        LANGUAGE,
        TUTORIALS,
        FEEDBACK,
        RATE,
        TERMS,
        POLICY,
        COOKIE_POLICY,
        PRIVACY_COOKIE,
        SHARE_APP
    }
}
