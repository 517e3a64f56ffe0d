/*
 * Koin definition that builds a TriviaViewModel with no dependencies.
 */
package com.galvimex.trivia2.trivia.di

import com.galvimex.trivia2.trivia.TriviaViewModel
import org.koin.core.definition.Definition

internal val TriviaViewModelDefinition: Definition<TriviaViewModel> = {
    TriviaViewModel()
}
