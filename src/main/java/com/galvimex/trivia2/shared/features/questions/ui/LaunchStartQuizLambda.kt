/*
 * A function object that, given a scope and a dispatcher, launches a coroutine that clears the
 * interactor's store using the supplied message and then dispatches Started; the returned Job lets
 * the caller cancel or join it.
 */
package com.galvimex.trivia2.shared.features.questions.ui

import com.galvimex.kmm.gaba.base.ResultDispatcher
import com.galvimex.trivia2.shared.features.questions.ui.QuestionsInteractor.QuestionsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LaunchStartQuizLambda(
    private val interactor: QuestionsInteractor,
    private val message: String
) : (CoroutineScope, ResultDispatcher<QuestionsEvent>) -> Job {
    override fun invoke(scope: CoroutineScope, resultDispatcher: ResultDispatcher<QuestionsEvent>): Job = scope.launch {
        interactor.store.clear(message)
        // Sent only after clear returns, so Started never precedes the clearing, and is skipped if
        // clear throws.
        resultDispatcher(QuestionsEvent.Started)
    }
}
