/*
 * Serves strings and colors from a context wrapped in the language selected in settings. The
 * context is rebuilt lazily whenever that language differs from the one used for the cached
 * context. Each getter falls back to an empty string or 0 if no context is available.
 */
package com.galvimex.coreui.utils

import android.app.Application
import android.content.Context

import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.core.utils.ResourceProvider
import com.galvimex.kotlin.extensions.getColorInt
import com.galvimex.kotlin.extensions.wrapLocale

import java.util.Locale

class ResourceProviderImpl(
    val application: Application,
    val settingsRepository: SettingsRepository
) : ResourceProvider {

    private var currentLanguage: String? = null

    // Recreated whenever the selected app language changes
    private var context: Context? = null
        get() {
            // The language is read from settings on every access, so a change takes effect on the
            // next lookup without any notification.
            if (field == null || currentLanguage != settingsRepository.currentLanguage) {
                currentLanguage = settingsRepository.currentLanguage
                field = application.wrapLocale(Locale(settingsRepository.currentLanguage))
            }
            return field
        }

    /**
     * Format arguments pass through to the localized context, and the result follows its locale.
     */
    override fun getString(id: Int) = context?.getString(id) ?: ""

    override fun getString(id: Int, vararg values: Any) = context?.getString(id, *values) ?: ""

    override fun getColor(id: Int) = context?.getColorInt(id) ?: 0
}
