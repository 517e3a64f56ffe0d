/*
 * Closed set of answer states: two singleton objects and Disabled, which carries a withLoader
 * flag.
 */
package com.galvimex.trivia2.shared.features.questions.domain.entity

import com.galvimex.rooibos.Swift

@Swift
sealed class TriviaAnswerState {
    object Hidden : TriviaAnswerState()

    object Visible : TriviaAnswerState()

    data class Disabled(val withLoader: Boolean) : TriviaAnswerState()
}
