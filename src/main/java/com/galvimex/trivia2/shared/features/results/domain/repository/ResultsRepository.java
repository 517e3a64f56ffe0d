/*
 * Loads the overall results entity through one suspending call that takes no inputs.
 */
package com.galvimex.trivia2.shared.features.results.domain.repository;

import com.galvimex.trivia2.shared.features.results.domain.entity.TriviaResultsEntity;

import kotlin.coroutines.Continuation;

public interface ResultsRepository {
    Object fetchResults(Continuation<? super TriviaResultsEntity> completion);
}
