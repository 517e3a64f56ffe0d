/*
 * Holds one quiz in the shape that kotlinx.serialization reads and writes, with its tags, sponsor,
 * gifts and questions kept as nested serializable types.
 */
package com.galvimex.trivia2.shared.features.quizzes.data.entity

import com.galvimex.trivia2.shared.features.questions.data.entity.TriviaQuestionData
import com.galvimex.trivia2.shared.features.settings.data.entity.TriviaGiftData
import com.galvimex.trivia2.shared.features.settings.data.entity.TriviaSponsorData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a quiz decodes even when any key is missing,
 * and readers must null-check each field.
 */
@Serializable
class TriviaQuizData {
    var id: String? = null
    var name: String? = null
    var backgroundPictureUrl: String? = null
    /**
     * Kept as raw text; no date parsing happens here.
     */
    var endDate: String? = null
    /**
     * Tags, Sponsor, Gifts and Questions come from capitalized keys, while the other properties
     * use their own names as keys.
     */
    @SerialName("Tags")
    var tags: List<TriviaQuizTag>? = null
    var level: String? = null
    var timeToAnswer: Int? = null
    var prizeDraw: Boolean? = null
    var prizeDrawPopupTitle: String? = null
    var prizeDrawPopupDescription: String? = null
    var goodAnswerPoints: Int? = null
    var questionsCount: Int? = null
    @SerialName("Sponsor")
    var sponsor: TriviaSponsorData? = null
    var state: String? = null
    var firstLevelCongratsTitle: String? = null
    var firstLevelCongratsContent: String? = null
    var secondLevelCongratsTitle: String? = null
    var secondLevelCongratsContent: String? = null
    var thirdLevelCongratsTitle: String? = null
    var thirdLevelCongratsContent: String? = null
    @SerialName("Gifts")
    var gifts: List<TriviaGiftData>? = null
    @SerialName("Questions")
    var questions: List<TriviaQuestionData>? = null
}
