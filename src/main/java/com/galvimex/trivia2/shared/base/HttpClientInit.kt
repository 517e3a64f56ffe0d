/*
 * Initializer passed to the Ktor HttpClient constructor. It first sets up the engine, then runs
 * the caller's configuration.
 */
package com.galvimex.trivia2.shared.base

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.OkHttpClient

class HttpClientInit(
    private val configBlock: HttpClientConfig<*>.() -> Unit,
    private val deps: TriviaDependencies,
) : (HttpClientConfig<*>) -> Unit {

    override fun invoke(config: HttpClientConfig<*>) {
        // The cast requires the client's engine to be OkHttp, as TriviaDependencies creates it; a
        // custom OkHttpClient is built with the host's interceptor when one is given.
        config.engine {
            (this as OkHttpConfig).preconfigured = OkHttpClient.Builder()
                .apply {
                    deps.interceptor?.let {
                        addInterceptor(it)
                    }
                }
                .build()
        }
        // Runs after the engine setup, so the caller's block acts on a client that already has the
        // interceptor.
        configBlock(config)
    }
}
