/*
 * Builds a QuizzesDecorationSet for Koin from the resolving scope. The Android application and a
 * string resource provider both come from that scope, and the parameters holder goes unused.
 */
package com.galvimex.trivia2.features.quizzes.ui.di

import com.galvimex.trivia2.features.quizzes.ui.QuizzesDecorationSet
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class QuizzesFactoryDefinition :
    Function2<Scope, ParametersHolder, QuizzesDecorationSet> {

    override fun invoke(p1: Scope, p2: ParametersHolder): QuizzesDecorationSet =
        QuizzesDecorationSet(
            app = p1.androidApplication(),
            stringResourceProvider = p1.get()
        )

    companion object {

        // One shared instance is used by the module definition for every resolution.
        val instance = QuizzesFactoryDefinition()
    }
}
