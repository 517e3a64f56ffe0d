/*
 * Wraps one settings tab kind, either notifications or general settings.
 */
package com.cylario.settings

class SettingsTab(val type: Type) {
    @Suppress("unused")
    enum class Type {
        NOTIFICATIONS,
        SETTINGS
    }
}
