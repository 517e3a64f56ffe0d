/*
 * Registers the home view model as a Koin factory with no qualifier, so every injection builds a
 * new instance.
 */
package com.galvimex.trivia2.features.home.ui.di

import org.koin.core.module.Module

internal object HomeModuleDefinition {

    internal val instance: Function1<Module, Unit> = { module ->
        module.factory(
            qualifier = null,
            definition = HomeViewModelDefinition.instance,
        )
    }
}
