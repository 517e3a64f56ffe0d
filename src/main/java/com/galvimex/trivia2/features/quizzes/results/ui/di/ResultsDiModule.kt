/*
 * Koin module that registers ResultsViewModelDefinition as a factory, so each request builds a
 * fresh ResultsViewModel.
 */
package com.galvimex.trivia2.features.quizzes.results.ui.di

import org.koin.dsl.module

val ResultsDiModule = module {
    factory(definition = ResultsViewModelDefinition)

}
