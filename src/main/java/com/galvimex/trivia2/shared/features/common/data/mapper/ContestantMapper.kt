package com.galvimex.trivia2.shared.features.common.data.mapper

import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.features.account.data.datasource.ContestantDataSource

class ContestantMapper(
    private val stringResourceProvider: StringProvider,
    private val contestantDataSource: ContestantDataSource
) {
    /**
     * Comparison ignores case; a null id never matches, since the stored id is never null.
     */
    fun isContestant(contestantId: String?): Boolean =
        contestantDataSource.getContestantId().equals(contestantId, true)
}
