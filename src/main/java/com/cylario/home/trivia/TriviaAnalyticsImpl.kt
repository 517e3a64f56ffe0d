package com.cylario.home.trivia

import com.cylario.core.analytics.Analytics
import com.cylario.core.repositories.drawermenu.MenuId
import com.galvimex.trivia2.shared.TriviaAnalytics
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaQuestionsResultsEntity
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The trivia game's screens and quiz milestones, tracked through the app's analytics as entries
 * under the trivia menu key. The app's Analytics is looked up when an event happens, so this can
 * be handed to the game before Koin has started.
 */
class TriviaAnalyticsImpl : TriviaAnalytics, KoinComponent {

    /**
     * Resolved on every access. An event fired before Koin starts fails here.
     */
    private val analytics: Analytics
        get() = get()

    override fun onHubOpened() {
        analytics.trackMenu(MenuId.TRIVIA.key)
    }

    override fun onQuizStarted(quiz: TriviaQuizEntity) {
        // For quiz id 12 the entry is the trivia key followed by _quiz_12. Participation adds
        // _participated to that.
        analytics.trackMenu("${MenuId.TRIVIA.key}_quiz_${quiz.id}")
    }

    override fun onQuizParticipated(results: TriviaQuestionsResultsEntity) {
        analytics.trackMenu("${MenuId.TRIVIA.key}_quiz_${results.quiz.id}_participated")
    }

    override fun onRankingsOpened() {
        analytics.trackMenu("${MenuId.TRIVIA.key}_rankings")
    }

    override fun onResultsOpened() {
        analytics.trackMenu("${MenuId.TRIVIA.key}_results")
    }
}
