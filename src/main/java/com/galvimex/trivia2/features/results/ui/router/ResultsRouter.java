/*
 * Navigation contract for the results feature: a view router that can also open the results of one
 * given quiz.
 */
package com.galvimex.trivia2.features.results.ui.router;

import com.galvimex.trivia2.base.navigation.routers.ViewRouter;
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity;

public interface ResultsRouter extends ViewRouter {
    void openQuizResults(TriviaQuizEntity quiz);
}
