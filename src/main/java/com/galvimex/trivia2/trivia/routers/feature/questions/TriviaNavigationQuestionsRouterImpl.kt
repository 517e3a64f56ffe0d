/*
 * Implements question-screen navigation on an injected BaseRouter, to which every BaseRouter
 * member is delegated. Two methods pass a quiz entity to the results or rankings destination
 * inside a Bundle, each through safeNavigate. close pops the back stack through withNavController,
 * and ON_DESTROY is forwarded to the base router.
 */
package com.galvimex.trivia2.trivia.routers.feature.questions

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galvimex.trivia2.R
import com.galvimex.trivia2.features.questions.ui.router.QuestionsRouter
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.trivia.routers.base.BaseRouter
import com.galvimex.trivia2.trivia.routers.base.PopBackStackLambda
import com.galvimex.trivia2.trivia.routers.base.safeNavigate

class TriviaNavigationQuestionsRouterImpl(
    private val baseRouter: BaseRouter
) : BaseRouter by baseRouter, QuestionsRouter {

    override fun openQuiz(quiz: TriviaQuizEntity) {
        baseRouter.safeNavigate {
            navigate(
                R.id.action_triviaQuestionsFragment_to_triviaQuizResultsFragment, Bundle().apply {
                    // The quiz goes under the key EXTRA_QUIZ, so the target fragment must read
                    // that same key.
                    putSerializable("EXTRA_QUIZ", quiz)
                })
        }
    }

    override fun showQuizDetails(quiz: TriviaQuizEntity) {
        baseRouter.safeNavigate {
            navigate(
                R.id.action_triviaQuestionsFragment_to_triviaQuizRankingsFragment, Bundle().apply {
                    putSerializable("EXTRA_QUIZ", quiz)
                })
        }
    }

    override fun close() {
        baseRouter.withNavController(PopBackStackLambda)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        baseRouter.onDestroy()
    }
}
