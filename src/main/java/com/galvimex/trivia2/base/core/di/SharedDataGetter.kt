/*
 * Koin definition function that resolves the FeatureComponent from the scope and returns its
 * app.logger, so the logger instance is shared with the component.
 */
package com.galvimex.trivia2.base.core.di

import com.galvimex.trivia2.shared.base.TriviaLogger
import com.galvimex.trivia2.shared.di.FeatureComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SharedDataGetter : (Scope, ParametersHolder) -> TriviaLogger {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TriviaLogger =
        scope.get<FeatureComponent>().app.logger
}
