/*
 * Immutable snapshot of a quiz's results: the quiz, its rankings, your answers with their summary
 * text, and one row per question. QuizResultsFeature receives it through ContentLoaded and keeps
 * it in its scene.
 */
package com.galvimex.trivia2.shared.features.quizzes.results.domain.entity

import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.StringKMM
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingsListEntity

@Swift
data class TriviaQuizResultsEntity(
    val quiz: TriviaQuizEntity,
    val rankings: RankingsListEntity,
    val lastSubmissionDate: StringKMM?,
    val yourAnswers: StringKMM,
    val yourAnswersResult: StringKMM,
    val questions: List<TriviaQuizResultsQuestionEntity>
)
