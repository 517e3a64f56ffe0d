/*
 * Implements quiz-list navigation: every BaseRouter member is forwarded to the injected baseRouter
 * through Kotlin delegation, and startQuiz opens the questions screen for the chosen quiz through
 * the nav controller that BaseRouter supplies.
 */
package com.galvimex.trivia2.trivia.routers.feature.quizzes

import com.galvimex.trivia2.R
import com.galvimex.trivia2.features.questions.ui.TriviaQuestionsFragment
import com.galvimex.trivia2.features.quizzes.ui.router.QuizzesRouter
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.trivia.routers.base.BaseRouter

class TriviaNavigationQuizzesRouterImpl(
    baseRouter: BaseRouter
) : BaseRouter by baseRouter, QuizzesRouter {
    override fun startQuiz(quiz: TriviaQuizEntity) {
        // Only the quiz id is handed to the questions screen, not the whole entity.
        withNavController { navController ->
            val args = TriviaQuestionsFragment.createArguments(quiz.id)

            val action = R.id.action_triviaHomeFragment_to_triviaQuestionsFragment
            navController.navigate(action, args)
        }
    }
}
