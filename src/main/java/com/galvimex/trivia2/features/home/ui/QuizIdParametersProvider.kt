package com.galvimex.trivia2.features.home.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class QuizIdParametersProvider(private val fragment: TriviaHomeFragment) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        // The quiz id is read once and then removed from the arguments
        return parametersOf(fragment.requireArguments().getString("EXTRA_QUIZ_ID")).also {
            fragment.requireArguments().remove("EXTRA_QUIZ_ID")
        }
    }
}
