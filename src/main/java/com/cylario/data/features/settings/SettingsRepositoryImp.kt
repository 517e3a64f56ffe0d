package com.cylario.data.features.settings

import androidx.core.os.LocaleListCompat

import com.cylario.core.prefs.PrefsUtils
import com.cylario.core.repositories.settings.SettingsRepository

import java.util.Locale

class SettingsRepositoryImp(private val prefs: PrefsUtils) : SettingsRepository {
    /**
     * Assigned but never read here; getCurrentLanguage reads prefs instead.
     */
    private var currentLanguage = getAppLocale()

    override fun getCurrentLanguage(): String {
        return prefs.language ?: getAppLocale()
    }

    override fun setCurrentLanguage(value: String) {
        currentLanguage = value
        prefs.language = value
    }

    /**
     * Returns the first preferred system language the app supports, English or Italian, and falls
     * back to Italian.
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
        // Only writes a language when none is stored, so a user choice is kept.
        if (prefs.language == null) {
            val lang = getAppLocale()
            setCurrentLanguage(lang)
        }
    }

}
