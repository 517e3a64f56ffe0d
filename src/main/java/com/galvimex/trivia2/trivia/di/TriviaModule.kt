/*
 * Declares the trivia screen's own bindings: one ActivityTracker for each Koin application, built
 * on first request, and a TriviaViewModel.
 */
package com.galvimex.trivia2.trivia.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object TriviaModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.single(createdAtStart = false, definition = ActivityTrackerDefinition)
        module.viewModel(definition = TriviaViewModelDefinition)
    }
}
