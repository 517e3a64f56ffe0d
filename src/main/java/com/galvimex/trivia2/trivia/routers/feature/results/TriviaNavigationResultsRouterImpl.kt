/*
 * Implements results navigation with BaseRouter delegated to the injected baseRouter;
 * openQuizResults builds arguments from the quiz id and navigates from home to the questions
 * screen.
 */
package com.galvimex.trivia2.trivia.routers.feature.results

import com.galvimex.trivia2.R
import com.galvimex.trivia2.features.questions.ui.TriviaQuestionsFragment
import com.galvimex.trivia2.features.results.ui.router.ResultsRouter
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.trivia.routers.base.BaseRouter

class TriviaNavigationResultsRouterImpl(
    baseRouter: BaseRouter
) : BaseRouter by baseRouter, ResultsRouter {
    override fun openQuizResults(quiz: TriviaQuizEntity) {
        withNavController { navController ->
            val args = TriviaQuestionsFragment.createArguments(quiz.id)

            // This uses the same action and argument shape as startQuiz in the quizzes router, so
            // both calls reach the same destination.
            val action = R.id.action_triviaHomeFragment_to_triviaQuestionsFragment
            navController.navigate(action, args)
        }
    }
}
