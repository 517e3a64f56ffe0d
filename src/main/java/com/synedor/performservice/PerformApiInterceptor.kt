/*
 * An OkHttp interceptor that rewrites each outgoing URL before it is sent. It always sets the
 * fixed "_rt" and "_fmt" query parameters, replacing any values of the same name. It adds "_lcl"
 * and a trailing path segment only when the overridable hooks return values. The base hooks return
 * null.
 */
package com.synedor.performservice

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

open class PerformApiInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url: HttpUrl.Builder = request.url.newBuilder()

        url.setQueryParameter("_rt", "b")
        url.setQueryParameter("_fmt", "json")

        val locale = getApiLocale(chain)
        if (locale != null) {
            url.setQueryParameter("_lcl", locale)
        }

        val token = getApiToken(chain)
        if (token != null) {
            // The token goes after the existing path, so a request for x/match ends up as
            // x/match/<token>.
            url.addPathSegment(token)
        }

        return chain.proceed(request.newBuilder().url(url.build()).build())
    }

    open fun getApiLocale(chain: Interceptor.Chain): String? {
        return null
    }

    open fun getApiToken(chain: Interceptor.Chain): String? {
        return null
    }
}
