/*
 * Bundles the app's feature routers behind one object that implements every feature router
 * interface and also acts as the BaseRouter. All six feature routers are built on the same
 * baseRouter, so every navigation call runs on one shared view, lifecycle owner and nav
 * controller. Each override hands its call to exactly one feature router. BaseRouter members are
 * not written out here because Kotlin delegation sends them straight to baseRouter.
 */
package com.galvimex.trivia2.trivia.routers

import com.galvimex.trivia2.features.home.ui.router.HomeRouter
import com.galvimex.trivia2.features.questions.ui.router.QuestionsRouter
import com.galvimex.trivia2.features.quizzes.results.ui.router.QuizResultsRouter
import com.galvimex.trivia2.features.quizzes.ui.router.QuizzesRouter
import com.galvimex.trivia2.features.rankings.ui.router.RankingsRouter
import com.galvimex.trivia2.features.results.ui.router.ResultsRouter
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaSponsorEntity
import com.galvimex.trivia2.trivia.routers.base.BaseRouter
import com.galvimex.trivia2.trivia.routers.feature.home.TriviaNavigationHomeRouterImpl
import com.galvimex.trivia2.trivia.routers.feature.questions.TriviaNavigationQuestionsRouterImpl
import com.galvimex.trivia2.trivia.routers.feature.quizzes.TriviaNavigationQuizzesRouterImpl
import com.galvimex.trivia2.trivia.routers.feature.quizzes.results.TriviaNavigationQuizResultsRouterImpl
import com.galvimex.trivia2.trivia.routers.feature.rankings.TriviaNavigationRankingsRouterImpl
import com.galvimex.trivia2.trivia.routers.feature.results.TriviaNavigationResultsRouterImpl

/**
 * Callers needing any one feature router can be given this single instance; its BaseRouter part
 * (attach, withNavController and so on) is the injected baseRouter itself.
 */
class TriviaNavigationRouterImpl constructor(
    private val baseRouter: BaseRouter
) : BaseRouter by baseRouter,
    HomeRouter, QuizzesRouter, ResultsRouter, RankingsRouter, QuestionsRouter, QuizResultsRouter {

    /**
     * Each helper is built once, eagerly, at construction and keeps the baseRouter reference, so
     * attaching a view later through this object also reaches all six helpers.
     */
    private val homeRouter = TriviaNavigationHomeRouterImpl(baseRouter)
    private val quizzesRouter = TriviaNavigationQuizzesRouterImpl(baseRouter)
    private val resultsRouter = TriviaNavigationResultsRouterImpl(baseRouter)
    private val rankingsRouter = TriviaNavigationRankingsRouterImpl(baseRouter)
    private val questionsRouter = TriviaNavigationQuestionsRouterImpl(baseRouter)
    private val quizResultsRouter = TriviaNavigationQuizResultsRouterImpl(baseRouter)

    override fun openCategory(quizId: String) {
        homeRouter.openCategory(quizId)
    }

    override fun openResults(quiz: TriviaQuizEntity) {
        quizResultsRouter.openResults(quiz)
    }

    override fun showQuizDetails(quiz: TriviaQuizEntity) {
        questionsRouter.showQuizDetails(quiz)
    }

    override fun startQuiz(quiz: TriviaQuizEntity) {
        quizzesRouter.startQuiz(quiz)
    }

    override fun openQuizResults(quiz: TriviaQuizEntity) {
        resultsRouter.openQuizResults(quiz)
    }

    /**
     * Settings navigation is forwarded to the rankings router, with a possibly null sponsor passed
     * through unchanged.
     */
    override fun openSettings(sponsor: TriviaSponsorEntity?) {
        rankingsRouter.openSettings(sponsor)
    }

    override fun openQuiz(quiz: TriviaQuizEntity) {
        questionsRouter.openQuiz(quiz)
    }

    /**
     * close is forwarded only to the questions router.
     */
    override fun close() {
        questionsRouter.close()
    }

}
