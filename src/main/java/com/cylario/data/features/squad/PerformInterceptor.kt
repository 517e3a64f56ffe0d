/*
 * Rewrites every outgoing OkHttp request before it is sent, setting three fixed query parameters
 * and appending a constant segment to the URL path, then continues the chain with the rewritten
 * request.
 */
package com.cylario.data.features.squad

import com.cylario.core.repositories.settings.SettingsRepository
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class PerformInterceptor(
    private val settingsRepository: SettingsRepository
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(buildAuthorizeRequest(chain.request()))
    }

    private fun buildAuthorizeRequest(request: Request): Request {
        val urlBuilder = request.url.newBuilder()
        // setQueryParameter replaces any existing value of that name, so the request carries one
        // _rt, _fmt and _lcl each.
        urlBuilder.setQueryParameter("_rt", "b")
        urlBuilder.setQueryParameter("_fmt", "json")
        urlBuilder.setQueryParameter("_lcl", "en")
        urlBuilder.addPathSegment(TOKEN)
        val url = urlBuilder.build()

        return request.newBuilder().url(url).build()
    }

    companion object {
        private const val TOKEN = "YOUR_PERFORM_API_TOKEN"
    }

}
