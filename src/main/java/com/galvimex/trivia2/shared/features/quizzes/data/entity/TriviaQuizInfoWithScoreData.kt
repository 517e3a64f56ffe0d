/*
 * Serializable holder for one nullable last submission date, null until decoded or set.
 */
package com.galvimex.trivia2.shared.features.quizzes.data.entity

import kotlinx.serialization.Serializable

@Serializable
class TriviaQuizInfoWithScoreData {
    var lastSubmissionDate: String? = null
}
