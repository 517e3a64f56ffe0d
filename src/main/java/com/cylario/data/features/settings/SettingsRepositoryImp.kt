/*
 * Stores the app language in prefs and, when none is stored, derives it from the device locale
 * list, limited to English and Italian.
 */
package com.cylario.data.features.settings

import androidx.core.os.LocaleListCompat

import com.cylario.core.prefs.PrefsUtils
import com.cylario.core.repositories.settings.SettingsRepository

import java.util.Locale

class SettingsRepositoryImp(private val prefs: PrefsUtils) : SettingsRepository {
    /**
     * Read from prefs each time, falling back to the device language; setting it stores it in
     * prefs.
     */
    override var currentLanguage: String = getAppLocale()
        get() = prefs.language ?: getAppLocale()
        set(value) {
            field = value
            prefs.language = value
        }

    /**
     * Returns the first device locale whose language is en or it, in the user's preference order.
     * For example, a list of de then en gives en, and fr alone falls through to it.
     */
    private fun getAppLocale(): String {
        val appLocales = arrayOf(Locale.ENGLISH.language, Locale.ITALIAN.language)
        val locales = LocaleListCompat.getAdjustedDefault()
        for (i in 0..(locales.size() - 1)) {
            if (locales.get(i)!!.language !in appLocales) {
                continue
            }
            return locales.get(i)!!.language
        }
        return Locale.ITALIAN.language
    }

    override fun setupLanguage() {
        if (prefs.language == null) {
            val lang = getAppLocale()
            currentLanguage = lang
        }
    }

}
