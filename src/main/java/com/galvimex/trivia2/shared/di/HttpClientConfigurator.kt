/*
 * Applies the shared setup to each HTTP client the platform builds, since
 * AppModule.createApiService passes invoke as the client's config block. It installs JSON content
 * negotiation with the module's Json. When loggingEnabled is set, it also installs request logging
 * and curl logging. It fills in the base URL and default headers for any request without a host.
 */
package com.galvimex.trivia2.shared.di

import com.dornemex.kmm.curl.CurlLogger
import com.dornemex.kmm.curl.OriginsCurlInterceptor
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json

internal class HttpClientConfigurator(
    private val module: AppModule
) {
    operator fun invoke(config: HttpClientConfig<*>) {
        config.install(ContentNegotiation) {
            json(module.json)
        }
        // loggingEnabled decides, when the client is built, whether these plugins exist at all.
        // logger.enabled is then checked on every message, so with it false the plugin still runs
        // at full level but prints nothing.
        if (module.loggingEnabled) {
            config.install(Logging) {
                logger = object : Logger {
                    override fun log(message: String) {
                        if (module.logger.enabled) {
                            println(message)
                        }
                    }
                }
                level = LogLevel.ALL
            }
            // Curl output goes through logDebug with a fixed tag rather than println, and it is
            // not gated by logger.enabled here.
            config.install(OriginsCurlInterceptor) {
                logger = CurlLogger { message -> logCurlMessage(message) }
            }
        }
        config.defaultRequest {
            // This block runs for every request. A request that sets its own host is left
            // untouched and also gets no account key or language header.
            if (this.url.host.isEmpty()) { // if host is not set by each method call
                // The trailing slash makes relative request paths append to the base path instead
                // of replacing its last segment.
                url(module.config.api.baseUrl + "/") // add base url
                header("x-account-key", module.config.api.accountKey)
                header(HttpHeaders.AcceptLanguage, module.config.api.language)
            }
        }
    }

    private fun logCurlMessage(message: String) {
        module.logger.logDebug("OriginsCurlInterceptor", message)
    }

}
