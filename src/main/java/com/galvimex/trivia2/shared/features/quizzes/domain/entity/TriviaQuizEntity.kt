/*
 * Holds one quiz's display data, scoring settings and congratulation texts for three levels. From
 * its status and state it derives whether the quiz is completed, whether it is closed, and whether
 * scores may be shown. Because the entity is Serializable, serializing it also serializes its
 * nested category, status and sponsor values.
 */
package com.galvimex.trivia2.shared.features.quizzes.domain.entity

import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.StringKMM
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaSponsorEntity

import java.io.Serializable

@Swift
data class TriviaQuizEntity(
    val id: String,
    val name: String?,
    val backgroundImageUrl: String?,
    val endDate: Long?,
    val duration: StringKMM,
    val category: TriviaQuizCategoryEntity?,
    val level: Level,
    val status: TriviaQuizStatusEntity,
    val sponsor: TriviaSponsorEntity?,
    internal val timeToAnswer: Int,
    internal val prizeDraw: Boolean,
    internal val goodAnswerPoints: Int,
    internal val state: QuizState,
    internal val firstLevelCongratsTitle: String?,
    internal val firstLevelCongratsContent: String?,
    internal val secondLevelCongratsTitle: String?,
    internal val secondLevelCongratsContent: String?,
    internal val thirdLevelCongratsTitle: String?,
    internal val thirdLevelCongratsContent: String?,
) : Serializable {

    internal val isCompleted: Boolean
        get() = status is TriviaQuizStatusEntity.Completed

    internal val isQuizFinished: Boolean
        get() = state == QuizState.CLOSED

    /**
     * Scores are visible at any time for quizzes without a prize draw, and for prize draws only
     * once state is CLOSED. For example, prizeDraw true with state OPENED or UNKNOWN hides them.
     */
    internal val isScoresVisible: Boolean
        get() = !prizeDraw || isQuizFinished

    /**
     * starsCount rises from 1 star for EASY to 3 for EXPERT.
     */
    @Swift
    enum class Level(val starsCount: Int) {
        EASY(1),
        MEDIUM(2),
        EXPERT(3)
    }

    enum class QuizState {
        OPENED,
        CLOSED,
        UNKNOWN,
    }
}
