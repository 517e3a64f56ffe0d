package com.cylario.data.features.profile

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.cylario.core.repositories.profile.models.AccountEntity
import com.cylario.data.util.observers.AccountLiveData
import com.google.gson.Gson

/**
 * The signed-in account, stored as JSON in the preferences, and the time of the last token refresh.
 * accountLiveData follows every change of the stored account.
 */
class AccountDataSource(private val sharedPreferences: SharedPreferences, private val gson: Gson) {

    private companion object {
        const val KEY_ACCOUNT = "account"
        const val KEY_TOKEN_REFRESH_DATE = "token_refresh_date"
    }

    /**
     * Null when signed out; setting null removes the stored account.
     */
    var account: AccountEntity?
        get() = gson.fromJson(sharedPreferences.getString(KEY_ACCOUNT, null), AccountEntity::class.java)
        set(value) {
            // apply() saves in the background, but later reads in this process already see the new
            // value.
            sharedPreferences.edit().apply {
                if (value == null) remove(KEY_ACCOUNT) else putString(KEY_ACCOUNT, gson.toJson(value))
            }.apply()
        }

    /**
     * Observes the same key that account writes, so every set, including null, reaches its
     * observers.
     */
    val accountLiveData: LiveData<AccountEntity?> = AccountLiveData(sharedPreferences, KEY_ACCOUNT, gson)

    /**
     * Stored as a long. contains() is checked so that a missing value reads as null rather than 0.
     */
    var tokenRefreshDate: Long?
        get() = if (sharedPreferences.contains(KEY_TOKEN_REFRESH_DATE)) sharedPreferences.getLong(KEY_TOKEN_REFRESH_DATE, 0) else null
        set(value) {
            sharedPreferences.edit().apply {
                if (value == null) remove(KEY_TOKEN_REFRESH_DATE) else putLong(KEY_TOKEN_REFRESH_DATE, value)
            }.apply()
        }
}
