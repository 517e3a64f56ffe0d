/*
 * Registers QuizRankingsViewModel with Koin and delegates its construction to
 * QuizRankingsViewModelFactory.
 */
package com.galvimex.trivia2.features.quizzes.rankings.ui.di

import com.galvimex.trivia2.features.quizzes.rankings.ui.QuizRankingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val QuizRankingsModule = module {
    viewModel<QuizRankingsViewModel>(definition = QuizRankingsViewModelFactory)
}
