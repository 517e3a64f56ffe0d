/*
 * Callbacks a host implements to be told when the hub, a quiz, rankings or results are opened.
 */
package com.galvimex.trivia2.shared

import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaQuestionsResultsEntity
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity

interface TriviaAnalytics {

    fun onHubOpened()

    fun onQuizStarted(quiz: TriviaQuizEntity)

    /**
     * Receives the results entity when a quiz is finished by the contestant.
     */
    fun onQuizParticipated(results: TriviaQuestionsResultsEntity)

    fun onRankingsOpened()

    fun onResultsOpened()
}
