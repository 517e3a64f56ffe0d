/*
 * Creates an Android SQLite driver that opens the named question database file with the generated
 * QuestionDatabase schema, and returns a new driver on each call.
 */
package com.galvimex.trivia2.shared.features.questions.data.datasource

import android.app.Application
import com.galvimex.trivia2.shared.features.questions.db.QuestionDatabase
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver

class SqlDriverFactory(private val app: Application) {
    fun createDriver(): SqlDriver {
        return AndroidSqliteDriver(
            schema = QuestionDatabase.Schema,
            context = app,
            name = "trivia_questions.db"
        )
    }
}
