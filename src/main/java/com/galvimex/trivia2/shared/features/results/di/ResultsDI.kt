/*
 * Bundles the app module and the quizzes module needed by results code.
 */
package com.galvimex.trivia2.shared.features.results.di

import com.galvimex.trivia2.shared.di.AppModule
import com.galvimex.trivia2.shared.features.quizzes.di.QuizzesDI

class ResultsDI(
    val commonDI: AppModule,
    val quizzesDI: QuizzesDI
)
