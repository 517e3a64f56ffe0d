/*
 * Holds the results screen data: a nullable rank and nullable points with their title, postfix and
 * not-in-top texts, plus a list of quiz entities.
 */
package com.galvimex.trivia2.shared.features.results.domain.entity

import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.StringKMM
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity

@Swift
data class TriviaResultsEntity(
    val rankTitle: StringKMM,
    val rank: Int?,
    val notInTheTop: StringKMM,
    val pointsTitle: StringKMM,
    val points: Int?,
    val pointsPostfix: StringKMM,
    val quizzes: List<TriviaQuizEntity>
)
