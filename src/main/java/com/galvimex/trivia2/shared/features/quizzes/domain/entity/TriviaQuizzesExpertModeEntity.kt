/*
 * Pairs a display text with an on or off state for expert mode.
 */
package com.galvimex.trivia2.shared.features.quizzes.domain.entity

import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.StringKMM

@Swift
data class TriviaQuizzesExpertModeEntity(
    val text: StringKMM,
    val isChecked: Boolean
)
