/*
 * One question row of the results, with its correctness flag, texts and points split into prefix,
 * value and postfix. A null infoUrl makes clicking its info open nothing.
 */
package com.galvimex.trivia2.shared.features.quizzes.results.domain.entity

import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.StringKMM

@Swift
data class TriviaQuizResultsQuestionEntity(
    val index: Int,
    val isCorrect: Boolean,
    val questionText: String?,
    val answerText: String?,
    val pointsPrefix: StringKMM,
    val points: Int,
    val pointsPostfix: StringKMM,
    val infoText: StringKMM,
    val infoUrl: String?
)
