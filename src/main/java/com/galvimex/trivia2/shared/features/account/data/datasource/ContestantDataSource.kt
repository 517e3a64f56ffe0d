/*
 * Reads the contestant id saved in the storage's preferences and refuses absent or blank values.
 */
package com.galvimex.trivia2.shared.features.account.data.datasource

import com.galvimex.trivia2.shared.base.ContestantIdStorage

class ContestantDataSource(val storage: ContestantIdStorage) {
    fun getContestantId(): String {
        val contestantId = storage.prefs.getString("PREFS_CONTESTANT_ID", null)
        // Null, empty or whitespace-only ids throw instead of being returned.
        if (contestantId.isNullOrBlank()) {
            throw IllegalStateException("ContestantId not found")
        }
        return contestantId
    }
}
