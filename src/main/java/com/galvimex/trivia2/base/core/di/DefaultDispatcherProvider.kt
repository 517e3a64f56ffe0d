/*
 * Koin definition function that returns the shared Dispatchers.Default for CPU-bound work, without
 * using the scope or the parameters.
 */
package com.galvimex.trivia2.base.core.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefaultDispatcherProvider : (Scope, ParametersHolder) -> CoroutineDispatcher {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CoroutineDispatcher =
        Dispatchers.Default
}
