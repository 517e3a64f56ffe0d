/*
 * Counts down a question's time, dispatching one TimerTick per second and a TimerReset when the
 * count finishes; failures are logged instead of propagated, except cancellation.
 */
package com.galvimex.trivia2.shared.features.questions.ui

import com.galvimex.kmm.gaba.base.ResultDispatcher
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaTimerState
import com.galvimex.trivia2.shared.features.questions.ui.QuestionsInteractor.QuestionsEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * starts the timer and send actions
 */
internal suspend fun QuestionsInteractor.questionTimer(
    scope: CoroutineScope,
    durationSeconds: Int,
    resultDispatcher: ResultDispatcher<QuestionsEvent>,
    startTimestamp: Long
) {
    try {
        logger.log(this, "startTimer launch")
        (durationSeconds - 1).downTo(0).forEach { current ->
            delay(1000)
            logger.log(this, "startTimer tick = $current")
            resultDispatcher(
                QuestionsEvent.TimerTick(
                    timerState = TriviaTimerState.Tick(startTimestamp, colorFor(current, durationSeconds), current)
                )
            )
        }
        // A reset is not dispatched if the scope has been cancelled.
        if (scope.isActive) {
            resultDispatcher(QuestionsEvent.TimerReset(null))
        }
    } catch (exception: Exception) {
        // Rethrowing keeps coroutine cancellation working rather than treating it as an error.
        if (exception is CancellationException) {
            throw exception
        }
        logger.log(this, "startTimer e = $exception", exception)
        exception.printStackTrace()
    }
}
