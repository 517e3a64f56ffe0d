/*
 * Loads, on each execute call, every stored contestant answer row that selectByKey returns for
 * quizId from the repository's database, as a list.
 */
package com.galvimex.trivia2.shared.features.questions.data.repository

import com.galvimex.trivia2.shared.TriviaContestantAnswerDB

class QuestionsQuery(private val source: QuestionsRepositoryImpl, private val quizId: String) {
    fun execute(): List<TriviaContestantAnswerDB> =
        source
            .questionsDataBase
            .queries
            .selectByKey(quizId)
            .executeAsList()
}
