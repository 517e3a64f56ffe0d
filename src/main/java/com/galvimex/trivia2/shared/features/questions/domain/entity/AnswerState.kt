/*
 * Models the display state of one answer option as a sealed hierarchy, where each state reports
 * its points, whether it can still be tapped, and whether it counts as correct. HiddenState,
 * DisabledState and NoneState fix points at zero and correctness at false. Only NoneState can be
 * clickable, and only when its flag is set.
 */
package com.galvimex.trivia2.shared.features.questions.domain.entity

import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.StringKMM

@Swift
sealed class AnswerState {

    abstract val points: Int
    abstract val isClickable: Boolean
    abstract val isCorrect: Boolean

    object HiddenState : AnswerState() {
        override val points: Int
            get() = 0
        override val isClickable: Boolean
            get() = false
        override val isCorrect: Boolean
            get() = false
    }

    object DisabledState : AnswerState() {
        override val points: Int
            get() = 0
        override val isClickable: Boolean
            get() = false
        override val isCorrect: Boolean
            get() = false
    }

    /**
     * This is the only state whose clickability comes from the caller.
     */
    data class NoneState(override val isClickable: Boolean) : AnswerState() {
        override val points: Int
            get() = 0
        override val isCorrect: Boolean
            get() = false
    }

    /**
     * Both correctness and points come from the caller, so this state can report a correct answer
     * with any score, while the two by-user states below fix isCorrect.
     */
    data class SelectedState(
        override val isCorrect: Boolean,
        override val points: Int
    ) : AnswerState() {
        override val isClickable: Boolean
            get() = false
    }

    /**
     * The primary constructor still accepts any points value; only the secondary one pins it to
     * zero.
     */
    data class WrongByUserState(
        override val points: Int,
        val pointsPrefix: StringKMM,
        val pointsPostfix: StringKMM
    ) : AnswerState() {

        // A wrong answer always scores zero points.
        constructor(pointsPrefix: StringKMM, pointsPostfix: StringKMM) : this(0, pointsPrefix, pointsPostfix)

        override val isClickable: Boolean
            get() = false
        override val isCorrect: Boolean
            get() = false
    }

    /**
     * This state always reports correct, but the points come from the caller, so a score of zero
     * is not ruled out.
     */
    data class CorrectByUserState(
        override val points: Int,
        val pointsPrefix: StringKMM,
        val pointsPostfix: StringKMM
    ) : AnswerState() {

        override val isClickable: Boolean
            get() = false
        override val isCorrect: Boolean
            get() = true
    }
}
