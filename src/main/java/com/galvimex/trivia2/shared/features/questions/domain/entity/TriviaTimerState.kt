/*
 * Timer state as a sealed hierarchy in which every state exposes a color and a startsFrom value.
 * Started adds a duration, while Tick and Stopped each add a second count.
 */
package com.galvimex.trivia2.shared.features.questions.domain.entity

import com.galvimex.rooibos.Swift

@Swift
sealed class TriviaTimerState {
    abstract val color: TimerColor

    abstract val startsFrom: Long

    /**
     * Inactive has fixed getters: color is always GREEN and startsFrom is always -1L.
     */
    object Inactive : TriviaTimerState() {
        override val color: TimerColor
            get() = TimerColor.GREEN

        override val startsFrom: Long
            get() = -1L
    }

    data class Started(
        override val startsFrom: Long,
        override val color: TimerColor,
        val duration: Int
    ) : TriviaTimerState()

    data class Tick(
        override val startsFrom: Long,
        override val color: TimerColor,
        val second: Int
    ) : TriviaTimerState()

    data class Stopped(
        override val startsFrom: Long,
        override val color: TimerColor,
        val second: Int
    ) : TriviaTimerState()

    @Swift
    enum class TimerColor {
        GREEN,
        RED
    }
}
