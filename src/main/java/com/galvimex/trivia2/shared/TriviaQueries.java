/*
 * Database queries over stored contestant answers: look them up by one key or a collection of
 * keys, insert one answer with its duration, and delete by key. Extending Transacter lets callers
 * run several of these calls inside one transaction.
 */
package com.galvimex.trivia2.shared;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

import java.util.Collection;

public interface TriviaQueries extends Transacter {
    Query<TriviaContestantAnswerDB> selectByKey(String key);

    Query<TriviaContestantAnswerDB> selectByKeys(Collection<String> keys);

    /**
     * id is "quizId=questionId"; selectByKey and deleteByKey take the quiz id.
     */
    void insert(String id, String quizId, String questionId, String answerId, long duration);

    void deleteByKey(String key);
}
