/*
 * Holds the string provider and two klock date formats that the quiz results repository uses, one
 * for parsing timestamps and one for displaying them.
 */
package com.galvimex.trivia2.shared.features.quizzes.results.data.mapper

import com.galvimex.trivia2.shared.StringProvider
import com.soywiz.klock.DateFormat
import com.soywiz.klock.KlockLocale
import com.soywiz.klock.PatternDateFormat

class QuizResultsMapper(
    val stringResourceProvider: StringProvider,
) {

    val defaultDateFormat: PatternDateFormat = DateFormat.FORMAT2
    val dayMonthYearFormat: PatternDateFormat = DateFormat("dd/MM/yyyy").withLocale(KlockLocale.default)
}
