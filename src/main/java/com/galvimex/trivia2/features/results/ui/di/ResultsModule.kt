/*
 * Registers the results view model with Koin, built by ResultsViewModelFactory.
 */
package com.galvimex.trivia2.features.results.ui.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ResultsModule = module {
    viewModel { (ResultsViewModelFactory)(this, it) }
}
