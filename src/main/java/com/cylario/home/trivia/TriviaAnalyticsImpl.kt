package com.cylario.home.trivia

import android.content.Context
import androidx.core.os.bundleOf
import com.galvimex.trivia2.shared.TriviaAnalytics
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaQuestionsResultsEntity
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Sends the trivia SDK's events to the app's analytics backend, the same one the app's own
 * screens report to. Created before any screen, so the context is looked up on each event.
 */
class TriviaAnalyticsImpl : TriviaAnalytics, KoinComponent {

    private val firebaseAnalytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(get<Context>())

    override fun onHubOpened() {
        firebaseAnalytics.logEvent(TRIVIA_HUB, null)
    }

    override fun onQuizStarted(quiz: TriviaQuizEntity) {
        firebaseAnalytics.logEvent(TRIVIA_QUIZ_START, bundleOf(KEY_QUIZ_ID to quiz.id, KEY_QUIZ_NAME to quiz.name))
    }

    override fun onQuizParticipated(results: TriviaQuestionsResultsEntity) {
        firebaseAnalytics.logEvent(
            TRIVIA_QUIZ_COMPLETE,
            bundleOf(
                KEY_QUIZ_ID to results.quiz.id,
                KEY_QUIZ_NAME to results.quiz.name,
                KEY_CORRECT_ANSWERS to results.correctAnswersCount,
                KEY_ANSWERS to results.answersCount
            )
        )
    }

    override fun onRankingsOpened() {
        firebaseAnalytics.logEvent(TRIVIA_RANKINGS, null)
    }

    override fun onResultsOpened() {
        firebaseAnalytics.logEvent(TRIVIA_RESULTS, null)
    }

    private companion object {
        const val TRIVIA_HUB = "trivia_hub"
        const val TRIVIA_QUIZ_START = "trivia_quiz_start"
        const val TRIVIA_QUIZ_COMPLETE = "trivia_quiz_complete"
        const val TRIVIA_RANKINGS = "trivia_rankings"
        const val TRIVIA_RESULTS = "trivia_results"
        const val KEY_QUIZ_ID = "quiz_id"
        const val KEY_QUIZ_NAME = "quiz_name"
        const val KEY_CORRECT_ANSWERS = "correct_answers"
        const val KEY_ANSWERS = "answers"
    }
}
