/*
 * Koin definition function that returns the StringProvider held in the scope's FeatureComponent at
 * app.stringResourceProvider; the parameters holder is ignored.
 */
package com.galvimex.trivia2.base.core.di

import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.di.FeatureComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SharedConfigGetter : (Scope, ParametersHolder) -> StringProvider {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StringProvider =
        scope.get<FeatureComponent>().app.stringResourceProvider
}
