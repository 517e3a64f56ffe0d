/*
 * Assembles a RankingsMapper from AppModule, giving it and its nested ContestantMapper the same
 * stringResourceProvider.
 */
package com.galvimex.trivia2.shared.features.rankings.di

import com.galvimex.trivia2.shared.di.AppModule
import com.galvimex.trivia2.shared.features.common.data.mapper.ContestantMapper
import com.galvimex.trivia2.shared.features.rankings.data.mapper.RankingsMapper

class RankingsDI(val commonDI: AppModule) {
    /**
     * Each call builds new mapper instances and calls createAccountDataSource again; nothing is
     * cached.
     */
    fun createRankingsMapper(): RankingsMapper = RankingsMapper(
        stringResourceProvider = commonDI.stringResourceProvider,
        contestantMapper = ContestantMapper(
            stringResourceProvider = commonDI.stringResourceProvider,
            contestantDataSource = commonDI.createAccountDataSource()
        )
    )
}
