/*
 * Supplies a corrected current time: the device clock in milliseconds plus the offset stored in
 * preferences.
 */
package com.cylario.data.features.config.models

import com.cylario.core.repositories.config.ExactTime
import com.cylario.data.features.config.prefs.ConfigPrefsDataSource

internal class ExactTimeImpl(private val prefsDataSource: ConfigPrefsDataSource): ExactTime {
    override val time: Long
        get() = System.currentTimeMillis() + prefsDataSource.timeDiff

}
