/*
 * Bundles the shared app module and the rankings module that the general rankings feature is built
 * from.
 */
package com.galvimex.trivia2.shared.features.rankings.general.di

import com.galvimex.trivia2.shared.di.AppModule
import com.galvimex.trivia2.shared.features.rankings.di.RankingsDI

class RankingsGeneralDependencies(
    val commonDI: AppModule,
    val rankingsDI: RankingsDI
)
