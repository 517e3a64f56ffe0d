/*
 * Groups the app-wide module and the rankings dependencies into one holder for the quiz results
 * code.
 */
package com.galvimex.trivia2.shared.features.quizzes.results.di

import com.galvimex.trivia2.shared.di.AppModule
import com.galvimex.trivia2.shared.features.rankings.di.RankingsDI

class QuizResultsDI(
    val commonDI: AppModule,
    val rankingsDI: RankingsDI
)
