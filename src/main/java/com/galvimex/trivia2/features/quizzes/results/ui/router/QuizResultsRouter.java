/*
 * Router with one call, openResults, which receives the quiz whose results are to be shown.
 */
package com.galvimex.trivia2.features.quizzes.results.ui.router;

import com.galvimex.trivia2.base.navigation.routers.ViewRouter;
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity;

public interface QuizResultsRouter extends ViewRouter {
    void openResults(TriviaQuizEntity quiz);
}
