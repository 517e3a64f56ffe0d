/*
 * Asks the view model's share manager to build a share payload from the result's counts and
 * message, passing along the view model's background dispatcher. The payload is then published to
 * shareIntents, and any failure is logged instead of thrown.
 */
package com.galvimex.trivia2.features.questions.ui

import com.galvimex.trivia2.base.core.logger.Logger
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaQuestionsResultsEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.shareResult(
    viewModel: QuestionsViewModel,
    entity: TriviaQuestionsResultsEntity
) {
    val functionName = "onShareClicked"
    try {
        val shareResult = viewModel.shareManager.share(
            entity.correctAnswersCount,
            entity.answersCount,
            entity.shareMessage,
            viewModel.bgDispatcher
        )
        viewModel.shareIntents.value = shareResult
    } catch (error: Exception) {
        // Cancellation is rethrown so the coroutine still stops when its scope is cancelled,
        // instead of being logged as an error.
        if (error is CancellationException) throw error
        // the coroutine scope serves as the log tag
        Logger.log(this, null, functionName, null, error)
    }
}
