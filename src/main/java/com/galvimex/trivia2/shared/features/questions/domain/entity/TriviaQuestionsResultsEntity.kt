/*
 * Bundles a quiz with the data shown after it: an optional title, subtitle and gifts popup, the
 * count of correct answers beside the total answer count, the rankings, a share message, and
 * whether details can be opened.
 */
package com.galvimex.trivia2.shared.features.questions.domain.entity

import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.StringKMM
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingItem
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaGiftsPopupEntity

@Swift
data class TriviaQuestionsResultsEntity(
    val quiz: TriviaQuizEntity,
    val title: String?,
    val subTitle: String?,
    val showMeTheGifts: StringKMM,
    val giftsPopup: TriviaGiftsPopupEntity?,
    val correctAnswersCount: Int,
    val answersCount: Int,
    val isSeeDetailsAvailable: Boolean,
    val rankings: List<RankingItem>,
    val shareMessage: String
)
