/*
 * Turns one cursor row into a T by passing its five columns, in order, to the supplied mapper;
 * selectByKey uses it.
 */
package com.galvimex.trivia2.shared.features.questions.db.triviaShared

import com.squareup.sqldelight.db.SqlCursor

class SingleAnswerCursorMapper<out T : Any>(
    private val mapper: (String, String, String, String?, Long) -> T
) : (SqlCursor) -> T {
    /**
     * Reads columns the same way as AnswersCursorMapper: non-null asserts on 0–2 and 4, and column
     * 3 may be null.
     */
    override fun invoke(cursor: SqlCursor): T {
        return mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3),
            cursor.getLong(4)!!
        )
    }
}
