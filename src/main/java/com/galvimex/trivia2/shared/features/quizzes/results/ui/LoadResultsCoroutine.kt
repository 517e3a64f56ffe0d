/*
 * Runs one fetch of quiz results from the feature's repository and reports the outcome to the
 * dispatcher as ContentLoaded or as a mapped ContentNotLoaded error. Each run that is not
 * cancelled dispatches exactly one input.
 */
package com.galvimex.trivia2.shared.features.quizzes.results.ui

import com.galvimex.kmm.gaba.base.ResultDispatcher
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import java.util.concurrent.CancellationException

internal suspend fun loadResults(
    dispatcher: ResultDispatcher<QuizResultsFeature.Input>,
    feature: QuizResultsFeature,
    quiz: TriviaQuizEntity
) {
    val input: QuizResultsFeature.Input = try {
        val result = feature.repository.fetchQuizResults(quiz)
        QuizResultsFeature.Input.ContentLoaded(result)
    } catch (ex: Exception) {
        // Cancellation has to reach the coroutine machinery untouched
        if (ex is CancellationException) {
            throw ex
        }
        // Every other failure is logged and then converted, so it never escapes the coroutine.
        feature.logger.logDebugException(feature, "getResults", ex)
        QuizResultsFeature.Input.ContentNotLoaded(feature.errorMapper.toErrorEntity(ex))
    }
    // The dispatch sits outside the try, so a failure thrown by the dispatcher itself is not
    // turned into ContentNotLoaded.
    dispatcher(input)
}
