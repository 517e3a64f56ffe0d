/*
 * Persists the contestant ID in a private SharedPreferences file.
 */
package com.galvimex.trivia2.shared.base

import android.app.Application
import android.content.Context

class ContestantIdStorage(app: Application) {

    internal val prefs = app.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    /**
     * Writes asynchronously with apply(); passing null removes the stored ID, as putString with
     * null does in SharedPreferences.
     */
    fun saveContestantId(contestantId: String?) {
        prefs.edit()
            .putString(PREFS_CONTESTANT_ID, contestantId)
            .apply()
    }

    companion object {

        private const val PREFERENCE_NAME = "TriviaContestantID"

        private const val PREFS_CONTESTANT_ID = "PREFS_CONTESTANT_ID"
    }
}
