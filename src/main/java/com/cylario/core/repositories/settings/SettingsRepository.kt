/*
 * Exposes a mutable current-language string and a language setup call.
 */
package com.cylario.core.repositories.settings

interface SettingsRepository {
    var currentLanguage: String
    fun setupLanguage()
}
