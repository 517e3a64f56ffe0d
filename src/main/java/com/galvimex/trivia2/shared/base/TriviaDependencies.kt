package com.galvimex.trivia2.shared.base

import android.app.Application
import com.galvimex.trivia2.shared.features.questions.data.datasource.QuestionsDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import okhttp3.Interceptor

/**
 * Shared dispatchers and data source built once from the Application; interceptor is optional.
 */
class TriviaDependencies(
    app: Application,
    val interceptor: Interceptor?,
) {
    val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val questionsDataSource = QuestionsDataSource(app)
}
