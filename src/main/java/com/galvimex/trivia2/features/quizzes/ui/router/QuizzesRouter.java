/*
 * Router whose one call, startQuiz, receives the TriviaQuizEntity to begin.
 */
package com.galvimex.trivia2.features.quizzes.ui.router;

import com.galvimex.trivia2.base.navigation.routers.ViewRouter;
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity;

public interface QuizzesRouter extends ViewRouter {

    void startQuiz(TriviaQuizEntity quiz);
}
