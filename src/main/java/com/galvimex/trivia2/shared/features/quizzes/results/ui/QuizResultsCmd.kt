package com.galvimex.trivia2.shared.features.quizzes.results.ui

import com.galvimex.kmm.gaba.base.GabaCmd
import com.galvimex.kmm.gaba.base.cmd.cmd
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import kotlinx.coroutines.launch

/**
 * Builds a command that loads results for the given quiz in a coroutine and sends the outcome back
 * as an Input through the dispatcher.
 */
fun quizResultsCmd(
    feature: QuizResultsFeature,
    quiz: TriviaQuizEntity
): GabaCmd<QuizResultsFeature.Input> = cmd { dispatcher ->
    launch {
        loadResults(dispatcher, feature, quiz)
    }
}
