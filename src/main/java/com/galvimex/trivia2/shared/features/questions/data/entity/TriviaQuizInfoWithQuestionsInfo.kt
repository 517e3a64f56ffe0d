/*
 * Bundles a quiz score summary with per-question answer info; both default to null.
 */
package com.galvimex.trivia2.shared.features.questions.data.entity

import com.galvimex.trivia2.shared.features.quizzes.data.entity.TriviaQuizInfoWithScoreData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TriviaQuizInfoWithQuestionsInfo(
    @SerialName("quizz")
    val quiz: TriviaQuizInfoWithScoreData? = null,
    val questions: List<TriviaQuestionInfoData>? = null
)
