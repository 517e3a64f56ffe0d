/*
 * Exposes one SharedPreferences entry, stored as JSON, as LiveData of AccountEntity. It reloads on
 * activation and on every change to that key while observed. A missing key yields null, because
 * Gson returns null for null input.
 */
package com.cylario.data.util.observers

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.cylario.core.repositories.profile.models.AccountEntity
import com.google.gson.Gson

internal class AccountLiveData(private val prefs: SharedPreferences, private val key: String,
                  private val gson: Gson) : LiveData<AccountEntity?>() {

    /**
     * The listener is kept in a field because SharedPreferences holds listeners weakly, and a
     * lambda created inline could be collected.
     */
    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, s ->
        if (key == s) {
            value = getValueFromPreferences(key)
        }
    }

    private fun getValueFromPreferences(key: String) =
        gson.fromJson(prefs.getString(key, null), AccountEntity::class.java)

    override fun onActive() {
        super.onActive()
        // Changes made while inactive are not heard, so the value is re-read each time the
        // LiveData becomes active.
        value = getValueFromPreferences(key)
        prefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onInactive() {
        prefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        super.onInactive()
    }
}
