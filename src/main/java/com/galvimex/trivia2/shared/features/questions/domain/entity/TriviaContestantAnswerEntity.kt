/*
 * Pairs a question id with the chosen answer id, where only the answer id may be null.
 */
package com.galvimex.trivia2.shared.features.questions.domain.entity

data class TriviaContestantAnswerEntity(
    val questionId: String,
    val answerId: String?
)
