/*
 * Supplies quiz lists and quiz categories through suspending calls, each result delivered via its
 * continuation.
 */
package com.galvimex.trivia2.shared.features.quizzes.domain.repository;

import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizCategoryEntity;
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface QuizzesRepository {
    Object fetchAllQuizzes(Continuation<? super List<TriviaQuizEntity>> completion);

    Object fetchCategories(Continuation<? super List<TriviaQuizCategoryEntity>> completion);

    /**
     * Takes the preselected categories, the all-categories entry and a front-quiz flag, and
     * returns a quiz list.
     */
    Object fetchQuizzes(List<TriviaQuizCategoryEntity> preselectedCategories, TriviaQuizCategoryEntity allCategory, boolean addFrontQuiz, Continuation<? super List<TriviaQuizEntity>> completion);
}
