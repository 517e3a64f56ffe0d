/*
 * Registers two quizzes bindings on a Koin module: a factory for the decoration set and a view
 * model. Each lambda hands its scope and parameters to the matching shared definition object, so
 * the building logic stays in those classes.
 */
package com.galvimex.trivia2.features.quizzes.ui.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal class QuizzesModuleDefinition :
    Function1<Module, Unit> {

    override fun invoke(p1: Module) {
        // provide factory
        p1.factory {
            QuizzesFactoryDefinition.instance.invoke(
                /* p1 = */ this,
                /* p2 = */ it
            )
        }
        // provide view model
        p1.viewModel {
            QuizzesViewModelDefinition.instance.invoke(
                /* p1 = */ this,
                /* p2 = */ it
            )
        }
    }

    companion object {

        val instance = QuizzesModuleDefinition()
    }
}
