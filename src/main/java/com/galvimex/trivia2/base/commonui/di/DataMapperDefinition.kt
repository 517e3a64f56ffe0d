/*
 * Koin definition that builds a new SceneMapper each time it runs, ignoring the scope and any
 * parameters.
 */
package com.galvimex.trivia2.base.commonui.di

import com.galvimex.trivia2.base.commonui.mapper.SceneMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataMapperDefinition : (Scope, ParametersHolder) -> SceneMapper {
    override fun invoke(scope: Scope, params: ParametersHolder) = SceneMapper()
}
