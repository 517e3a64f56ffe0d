/*
 * Implements quiz-results navigation: BaseRouter members are delegated to the injected baseRouter,
 * and openResults moves from the quiz results screen to the rankings screen for the given quiz.
 */
package com.galvimex.trivia2.trivia.routers.feature.quizzes.results

import com.galvimex.trivia2.R
import com.galvimex.trivia2.features.quizzes.rankings.ui.TriviaQuizRankingsFragment
import com.galvimex.trivia2.features.quizzes.results.ui.router.QuizResultsRouter
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.trivia.routers.base.BaseRouter

class TriviaNavigationQuizResultsRouterImpl(
    baseRouter: BaseRouter
) : BaseRouter by baseRouter, QuizResultsRouter {
    override fun openResults(quiz: TriviaQuizEntity) {
        withNavController { navController ->
            val action = R.id.action_triviaQuizResultsFragment_to_triviaQuizRankingsFragment
            // Unlike the quiz routers, this passes the whole quiz entity to the rankings
            // fragment's factory rather than only its id.
            val args = TriviaQuizRankingsFragment.newInstance(quiz)
            navController.navigate(action, args)
        }
    }
}
