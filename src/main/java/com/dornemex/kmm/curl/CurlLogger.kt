package com.dornemex.kmm.curl

/**
 * Custom logger to be supplied to:
 * ```
 * HttpClient(...) {
 *     install(OriginsCurlInterceptor) {
 *         logger = CurlLogger { println(it) }
 *     }
 * }
 * ```
 */
fun interface CurlLogger {
    /**
     * Receives one complete curl command per logged request.
     */
    fun log(message: String)
}
