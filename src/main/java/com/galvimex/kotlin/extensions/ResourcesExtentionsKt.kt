/*
 * Puts the given locale first in these Resources' configuration and applies it in place. From
 * Android N the system locale list is reordered. On older versions the single locale field is
 * replaced.
 */
@file:JvmName("ResourcesExtentionsKt")

package com.galvimex.kotlin.extensions

import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import java.util.Locale

@Suppress("DEPRECATION")
fun Resources.wrapLocale(locale: Locale) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val configuration = configuration
        val systemLocales = configuration.locales
        // For example, with locale fr and system locales en-US and fr-CA, the result is fr, en-US,
        // because fr-CA shares the language and is dropped.
        val sortedLocales = mutableListOf<Locale?>(locale)
        for (index in 0 until systemLocales.size()) {
            if (locale.language != systemLocales.get(index).language) {
                sortedLocales.add(systemLocales.get(index))
            }
        }
        configuration.setLocales(LocaleList(*sortedLocales.toTypedArray()))
    } else {
        configuration.locale = locale
    }
    // Writes the changed configuration back so that later resource lookups use the new locale
    // order.
    updateConfiguration(configuration, displayMetrics)
}
