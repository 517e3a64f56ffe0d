/*
 * Runs a loading block again and again until it returns an event, dispatching only that first
 * successful result.
 */
package com.galvimex.trivia2.shared.features.questions.ui

import com.galvimex.kmm.gaba.base.ResultDispatcher
import com.galvimex.trivia2.shared.features.questions.ui.QuestionsInteractor.QuestionsEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun QuestionsInteractor.retryingLoad(
    scope: CoroutineScope,
    tag: String,
    resultDispatcher: ResultDispatcher<QuestionsEvent>,
    block: suspend () -> QuestionsEvent
) {
    logger.log(this, "$tag = started")
    // There is no attempt limit; the loop ends only on success or when the scope stops being
    // active, in which case nothing is dispatched.
    while (scope.isActive) {
        try {
            val event = block()
            logger.log(this, "$tag = ended = $event")
            resultDispatcher(event)
            break
        } catch (exception: Exception) {
            // Cancellation must escape, otherwise the loop would retry after being cancelled.
            if (exception is CancellationException) {
                throw exception
            }
            logger.log(this, "$tag error = $exception", exception)
            // Waits one second between failed attempts.
            delay(1000)
        }
    }
}
