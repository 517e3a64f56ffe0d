/*
 * Holds the same text in Italian and English.
 */
package com.cylario.core.repositories.config

import java.io.Serializable
import java.util.Locale

data class LocalizedString(val italian: String, val english: String) : Serializable {
    /**
     * Any language code other than English falls back to italian.
     */
    fun getValue(currentLanguage: String): String =
            if (currentLanguage == Locale.ENGLISH.language) english else italian
}
