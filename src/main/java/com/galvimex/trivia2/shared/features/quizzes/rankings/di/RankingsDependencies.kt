/*
 * Bundles the app-wide AppModule and the RankingsDI module into one holder object.
 */
package com.galvimex.trivia2.shared.features.quizzes.rankings.di

import com.galvimex.trivia2.shared.di.AppModule
import com.galvimex.trivia2.shared.features.rankings.di.RankingsDI

class RankingsDependencies(
    val commonDI: AppModule,
    val rankingsDI: RankingsDI
)
