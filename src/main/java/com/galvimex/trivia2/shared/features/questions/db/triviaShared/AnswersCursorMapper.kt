/*
 * Turns one cursor row into a T by reading five columns in order and handing them to the supplied
 * mapper function.
 */
package com.galvimex.trivia2.shared.features.questions.db.triviaShared

import com.squareup.sqldelight.db.SqlCursor

class AnswersCursorMapper<out T : Any>(
    private val mapper: (String, String, String, String?, Long) -> T
) : (SqlCursor) -> T {
    /**
     * Columns 0–2 and 4 are asserted non-null, so a null there throws, while column 3 may be null,
     * as in the table's nullable answerId.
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
