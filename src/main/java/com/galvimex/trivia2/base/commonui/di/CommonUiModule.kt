/*
 * Registers the two UI mapper definitions in a Koin module; because both use factory, every
 * injection gets a new instance.
 */
package com.galvimex.trivia2.base.commonui.di

import com.galvimex.trivia2.base.commonui.mapper.SceneMapper
import com.galvimex.trivia2.base.commonui.mapper.UiEntityFactory
import org.koin.core.module.Module

internal object CommonUiModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.apply {
            factory<SceneMapper>(definition = DataMapperDefinition)
            factory<UiEntityFactory>(definition = SecondMapperDefinition)
        }
    }
}
