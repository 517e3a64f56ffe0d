/*
 * Wires the database implementation: it shares one SqlDriver with its queries object and defines
 * the schema that creates the answer table at version 1.
 */
package com.galvimex.trivia2.shared.features.questions.db.triviaShared

import com.galvimex.trivia2.shared.features.questions.db.QuestionDatabase
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class QuestionDatabaseImpl(
    driver: SqlDriver
) : TransacterImpl(driver), QuestionDatabase {
    /**
     * The queries object gets this database so its writes can notify the listener lists held on
     * database.queries.
     */
    override val queries: ContestantAnswerQueriesImpl = ContestantAnswerQueriesImpl(this, driver)

    object QuestionDatabaseSchema : SqlDriver.Schema {
        override val version: Int
            get() = 1

        // IF NOT EXISTS makes a repeat call leave an existing table and its rows as they are; id
        // is the primary key that INSERT OR REPLACE matches on.
        override fun create(driver: SqlDriver) {
            driver.execute(
                identifier = null,
                sql = """
        |CREATE TABLE IF NOT EXISTS TriviaContestantAnswerDB(
        |id TEXT NOT NULL PRIMARY KEY,
        |quizId TEXT NOT NULL,
        |questionId TEXT NOT NULL,
        |answerId TEXT,
        |duration INTEGER NOT NULL
        |)
        """.trimMargin(),
                parameters = 0
            )
        }

        override fun migrate(
            driver: SqlDriver,
            oldVersion: Int,
            newVersion: Int
        ) {
        }
    }
}
