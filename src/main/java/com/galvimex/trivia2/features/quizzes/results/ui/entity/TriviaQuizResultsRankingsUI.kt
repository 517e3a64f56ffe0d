/*
 * Groups a quiz with its last submission date and up to three top ranking entries; the date and
 * each of the three entries may be null.
 */
package com.galvimex.trivia2.features.quizzes.results.ui.entity

import com.galvimex.trivia2.shared.StringKMM
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingEntity

data class TriviaQuizResultsRankingsUI(
    val quiz: TriviaQuizEntity,
    val lastSubmissionDate: StringKMM?,
    val top1: RankingEntity?,
    val top2: RankingEntity?,
    val top3: RankingEntity?
)
