/*
 * Runs the SQL for contestant answers on the shared driver: it reads by one quiz id or by a set of
 * quiz ids, inserts or replaces an answer, and deletes by quiz id. Each read is a Query tied to a
 * listener list, and each write calls notifyQueries on both lists so any live query over the table
 * re-runs.
 */
package com.galvimex.trivia2.shared.features.questions.db.triviaShared

import com.galvimex.trivia2.shared.TriviaContestantAnswerDB
import com.galvimex.trivia2.shared.TriviaQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class ContestantAnswerQueriesImpl(
    private val database: QuestionDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), TriviaQueries {

    /**
     * Holds the Query objects that wait for changes to single-quiz reads; notifyQueries reads
     * these lists after each write.
     */
    val contestantAnswersListeners: MutableList<Query<*>> = copyOnWriteList()
    val contestantAnswersForQuizzesListeners: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Reads every answer row whose quizId equals the given id; the cursor maps rows through the
     * mapper passed to Query.
     */
    inner class GetContestantAnswersQuery<out T : Any> constructor(
        val quizId: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(contestantAnswersListeners, mapper) {

        override fun execute(): SqlCursor {
            // The fixed identifier lets the driver reuse the compiled statement, because this SQL
            // text never changes.
            return driver.executeQuery(
                identifier = -853838689,
                sql = """
      |SELECT *
      |FROM TriviaContestantAnswerDB
      |WHERE quizId = ?
      """.trimMargin(),
                parameters = 1
            ) {
                bindString(1, quizId)
            }
        }

        override fun toString(): String = "TriviaQuestionsDB.sq:getContestantAnswers"
    }

    /**
     * Reads answers for several quizzes at once with an IN list sized to the collection.
     */
    inner class GetContestantAnswersForQuizzesQuery<out T : Any> constructor(
        val quizId: Collection<String>,
        mapper: (SqlCursor) -> T
    ) : Query<T>(contestantAnswersForQuizzesListeners, mapper) {

        override fun execute(): SqlCursor {
            return driver.executeQuery(
                identifier = null,
                sql = """
      |SELECT *
      |FROM TriviaContestantAnswerDB
      |WHERE quizId IN ${createArguments(quizId.size)}
      """.trimMargin(),
                parameters = quizId.size
            ) {
                // SQL parameters are 1-based, hence index + 1: the first id binds to slot 1.
                quizId.forEachIndexed { index, quizIdValue ->
                    bindString(index + 1, quizIdValue)
                }
            }
        }

        override fun toString(): String = "TriviaQuestionsDB.sq:getContestantAnswersForQuizzes"
    }

    override fun selectByKey(quizId: String): Query<TriviaContestantAnswerDB> = GetContestantAnswersQuery(quizId, SingleAnswerCursorMapper { id, quizId_, questionId, answerId, duration ->
        TriviaContestantAnswerDB(id, quizId_, questionId, answerId, duration)
    })

    override fun selectByKeys(quizId: Collection<String>): Query<TriviaContestantAnswerDB> = GetContestantAnswersForQuizzesQuery(quizId, AnswersCursorMapper { id, quizId_, questionId, answerId, duration ->
        TriviaContestantAnswerDB(id, quizId_, questionId, answerId, duration)
    })

    /**
     * A row with an existing id is replaced, not duplicated, because of INSERT OR REPLACE.
     */
    override fun insert(id: String, quizId: String, questionId: String, answerId: String?, duration: Long) {
        driver.execute(
            identifier = 1653243581,
            sql = """
        |INSERT OR REPLACE INTO TriviaContestantAnswerDB(id, quizId, questionId, answerId, duration)
        |VALUES(?, ?, ?, ?, ?)
      """.trimMargin(),
            parameters = 5
        ) {
            bindString(1, id)
            bindString(2, quizId)
            bindString(3, questionId)
            // A null answerId binds SQL NULL, which the nullable column accepts.
            bindString(4, answerId)
            bindLong(5, duration)
        }
        // Both lists are notified, because a new row can change results for either read; the lists
        // are reached through database.queries.
        notifyQueries(1653243581) { database.queries.contestantAnswersListeners + database.queries.contestantAnswersForQuizzesListeners }
    }

    /**
     * Removes all answers for one quiz, then notifies the same listeners as insert.
     */
    override fun deleteByKey(quizId: String) {
        driver.execute(
            identifier = 2142476452,
            sql = """
      |DELETE FROM TriviaContestantAnswerDB
      |WHERE quizId = ?
      """.trimMargin(),
            parameters = 1
        ) {
            bindString(1, quizId)
        }
        notifyQueries(2142476452) { database.queries.contestantAnswersListeners + database.queries.contestantAnswersForQuizzesListeners }
    }
}
