/*
 * Declares the entry point to the contestant-answer store: a Transacter exposing a queries handle.
 * The companion builds the implementation from a SqlDriver and exposes its Schema, which creates
 * the table the queries read and write.
 */
package com.galvimex.trivia2.shared.features.questions.db

import com.galvimex.trivia2.shared.TriviaQueries
import com.galvimex.trivia2.shared.features.questions.db.triviaShared.QuestionDatabaseImpl
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

interface QuestionDatabase : Transacter {
    val queries: TriviaQueries

    companion object {
        fun create(driver: SqlDriver): QuestionDatabase = QuestionDatabaseImpl(driver)

        val Schema: SqlDriver.Schema
            get() = QuestionDatabaseImpl.QuestionDatabaseSchema

        /**
         * Lets callers write QuestionDatabase(driver), which does the same as create(driver).
         */
        operator fun invoke(driver: SqlDriver): QuestionDatabase = create(driver)
    }
}
