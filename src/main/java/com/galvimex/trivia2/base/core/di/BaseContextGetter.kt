/*
 * Koin definition function that supplies the background dispatcher: it resolves TriviaDependencies
 * from the scope and returns its ioDispatcher, ignoring any parameters.
 */
package com.galvimex.trivia2.base.core.di

import com.galvimex.trivia2.shared.base.TriviaDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BaseContextGetter : (Scope, ParametersHolder) -> CoroutineDispatcher {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CoroutineDispatcher =
        scope.get<TriviaDependencies>().ioDispatcher
}
