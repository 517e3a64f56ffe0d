/*
 * Keeps the app config and a time difference in SharedPreferences. The config is stored as a Gson
 * JSON string and cached in memory after the first read.
 */
package com.cylario.data.features.config.prefs

import android.content.SharedPreferences
import com.cylario.data.features.config.models.ConfigModel
import com.google.gson.Gson

class ConfigPrefsDataSource(private val prefs: SharedPreferences, private val gson: Gson) {
    private companion object {
        private const val PREF_CONFIG = "netco_config"
        private const val PREF_EXACT_TIME_DIFF = "exact_time_diff"
    }

    var config: ConfigModel? = null
        get() {
            // Prefs are read only while the cache is null. A missing key gives a null string,
            // which Gson turns into null, so the next get tries again.
            if (field == null) {
                field =
                    gson.fromJson(prefs.getString(PREF_CONFIG, null), ConfigModel::class.java)
            }
            return field
        }
        set(value) {
            field = value
            prefs.edit().putString(PREF_CONFIG, gson.toJson(value)).apply()
        }


    /**
     * Each get reads prefs directly and gives 0 when nothing has been stored.
     */
    var timeDiff: Long = 0L
        get() = prefs.getLong(PREF_EXACT_TIME_DIFF, 0L)
        set(value) {
            field = value
            prefs.edit().putLong(PREF_EXACT_TIME_DIFF, value).apply()
        }
}
