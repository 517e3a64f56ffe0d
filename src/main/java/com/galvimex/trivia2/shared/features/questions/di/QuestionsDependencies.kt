/*
 * Bundles the app-wide module with the settings, quizzes and rankings modules into one holder, so
 * the questions feature takes all its collaborators through a single constructor argument.
 */
package com.galvimex.trivia2.shared.features.questions.di

import com.galvimex.trivia2.shared.di.AppModule
import com.galvimex.trivia2.shared.features.quizzes.di.QuizzesDI
import com.galvimex.trivia2.shared.features.rankings.di.RankingsDI
import com.galvimex.trivia2.shared.features.settings.di.SettingsModule

class QuestionsDependencies(
    val commonDI: AppModule,
    val settingsDI: SettingsModule,
    val quizzesDI: QuizzesDI,
    val rankingsDI: RankingsDI
)
