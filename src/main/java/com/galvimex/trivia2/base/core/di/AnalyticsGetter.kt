/*
 * Koin definition function that resolves TriviaAnalytics by getting the FeatureComponent from the
 * scope and reading app.analytics; the parameters are ignored.
 */
package com.galvimex.trivia2.base.core.di

import com.galvimex.trivia2.shared.TriviaAnalytics
import com.galvimex.trivia2.shared.di.FeatureComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnalyticsGetter : (Scope, ParametersHolder) -> TriviaAnalytics {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TriviaAnalytics =
        scope.get<FeatureComponent>().app.analytics
}
