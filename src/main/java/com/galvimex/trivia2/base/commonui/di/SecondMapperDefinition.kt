/*
 * Koin definition that builds a new UiEntityFactory on each call, taking nothing from the scope or
 * the injection parameters.
 */
package com.galvimex.trivia2.base.commonui.di

import com.galvimex.trivia2.base.commonui.mapper.UiEntityFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SecondMapperDefinition : (Scope, ParametersHolder) -> UiEntityFactory {
    override fun invoke(scope: Scope, params: ParametersHolder) = UiEntityFactory()
}
