package com.galvimex.trivia2.shared.features.common.data.mapper

import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.features.account.data.datasource.ContestantDataSource

class ContestantMapper(
    private val stringResourceProvider: StringProvider,
    private val contestantDataSource: ContestantDataSource
) {
    /**
     * Comparison ignores case; a null name matches only when the stored name is also null.
     */
    fun isContestant(name: String?): Boolean =
        contestantDataSource.getContestantName().equals(name, true)
}
