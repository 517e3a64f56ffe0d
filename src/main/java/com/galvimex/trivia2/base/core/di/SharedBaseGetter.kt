/*
 * Koin definition function that resolves the FeatureComponent from the scope and returns its
 * app.platform TriviaDependencies, which the dispatcher getters then read from.
 */
package com.galvimex.trivia2.base.core.di

import com.galvimex.trivia2.shared.base.TriviaDependencies
import com.galvimex.trivia2.shared.di.FeatureComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SharedBaseGetter : (Scope, ParametersHolder) -> TriviaDependencies {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TriviaDependencies =
        scope.get<FeatureComponent>().app.platform
}
