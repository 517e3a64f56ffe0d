package com.galvimex.trivia2.features.questions.ui.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Registers the decoration factory as a Koin factory and declares the questions view model.
 */
val QuestionsModule: Module.() -> Unit = {
    factory(definition = QuestionsDataSourceFactory.instance)
    viewModel(definition = QuestionsViewModelFactory.instance)
}
