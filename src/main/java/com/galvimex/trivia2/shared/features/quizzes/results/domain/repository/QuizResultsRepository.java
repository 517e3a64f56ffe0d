/*
 * Loads the results entity for one quiz through a single suspending call that delivers its result
 * via the continuation.
 */
package com.galvimex.trivia2.shared.features.quizzes.results.domain.repository;

import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity;
import com.galvimex.trivia2.shared.features.quizzes.results.domain.entity.TriviaQuizResultsEntity;

import kotlin.coroutines.Continuation;

public interface QuizResultsRepository {
    Object fetchQuizResults(TriviaQuizEntity quiz, Continuation<? super TriviaQuizResultsEntity> completion);
}
