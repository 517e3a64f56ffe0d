/*
 * Implements home-screen navigation by delegating every BaseRouter member to an injected router
 * and adding one move from the home fragment to the questions fragment. Navigation runs through
 * safeNavigate on that router, and ON_DESTROY is forwarded to it when this object observes a
 * lifecycle.
 */
package com.galvimex.trivia2.trivia.routers.feature.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galvimex.trivia2.R
import com.galvimex.trivia2.features.home.ui.router.HomeRouter
import com.galvimex.trivia2.features.questions.ui.TriviaQuestionsFragment
import com.galvimex.trivia2.trivia.routers.base.BaseRouter
import com.galvimex.trivia2.trivia.routers.base.safeNavigate

class TriviaNavigationHomeRouterImpl(
    private val baseRouter: BaseRouter
) : BaseRouter by baseRouter, HomeRouter {

    override fun openCategory(quizId: String) {
        // The lambda runs against the navigation controller, and createArguments packs the quiz id
        // for the questions fragment.
        baseRouter.safeNavigate {
            navigate(
                R.id.action_triviaHomeFragment_to_triviaQuestionsFragment,
                TriviaQuestionsFragment.createArguments(quizId)
            )
        }
    }

    /**
     * The override only attaches the lifecycle annotation; the work stays in the base router.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        baseRouter.onDestroy()
    }
}
