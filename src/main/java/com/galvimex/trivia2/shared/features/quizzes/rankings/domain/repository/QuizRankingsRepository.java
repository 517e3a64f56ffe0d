/*
 * Loads the ranking list for one quiz through a single suspending call that delivers its result
 * via the continuation.
 */
package com.galvimex.trivia2.shared.features.quizzes.rankings.domain.repository;

import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity;
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingsListEntity;

import kotlin.coroutines.Continuation;

public interface QuizRankingsRepository {
    Object fetchQuizRanking(TriviaQuizEntity quiz, Continuation<? super RankingsListEntity> completion);
}
