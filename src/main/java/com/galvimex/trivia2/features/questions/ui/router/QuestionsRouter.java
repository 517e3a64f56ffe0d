package com.galvimex.trivia2.features.questions.ui.router;

import com.galvimex.trivia2.base.navigation.routers.ViewRouter;
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity;

/**
 * Navigation actions available from the questions list.
 */
public interface QuestionsRouter extends ViewRouter {

    /**
     * Shows details for the quiz without starting it.
     */
    void showQuizDetails(TriviaQuizEntity quiz);

    void openQuiz(TriviaQuizEntity quiz);

    /**
     * Leaves the questions screen, back to the screen that opened it.
     */
    void close();
}
