/*
 * Holds shared runtime pieces built from the Application and an optional OkHttp interceptor:
 * coroutine dispatchers, a SQL driver factory and an HTTP client builder. The interceptor is read
 * by HttpClientInit whenever provideHttpClient is called.
 */
package com.galvimex.trivia2.shared.base

import android.app.Application
import com.galvimex.trivia2.shared.features.questions.data.datasource.SqlDriverFactory
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import okhttp3.Interceptor

class TriviaDependencies(
    app: Application,
    val interceptor: Interceptor?,
) {
    /**
     * Main is for UI work and IO for network and disk calls.
     */
    val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Created eagerly together with this object.
     */
    val driverFactory = SqlDriverFactory(app)

    /**
     * Builds a new OkHttp-backed client; the host's interceptor is added before the given block.
     */
    fun provideHttpClient(block: HttpClientConfig<*>.() -> Unit): HttpClient =
        HttpClient(OkHttp, HttpClientInit(block, this))
}
