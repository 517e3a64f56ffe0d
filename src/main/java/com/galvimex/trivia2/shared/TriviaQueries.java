package com.galvimex.trivia2.shared;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

import java.util.Collection;

/**
 * Generated-style query surface over stored contestant answers; it extends Transacter so several
 * calls can run in one transaction.
 */
public interface TriviaQueries extends Transacter {
    Query<TriviaContestantAnswerDB> selectByKey(String key);

    /**
     * Matches any of the given keys; an empty collection matches nothing.
     */
    Query<TriviaContestantAnswerDB> selectByKeys(Collection<String> keys);

    /**
     * answeredAt is a long timestamp; key is the lookup used by selectByKey and deleteByKey.
     */
    void insert(String key, String questionId, String quizId, String answerId, long answeredAt);

    void deleteByKey(String key);
}
