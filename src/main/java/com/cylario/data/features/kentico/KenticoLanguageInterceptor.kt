/*
 * OkHttp interceptor that rewrites each request URL to carry a language query parameter, taken
 * from the current app setting, except for requests marked type=init.
 */
package com.cylario.data.features.kentico

import com.cylario.core.repositories.settings.SettingsRepository

import java.util.Locale

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that sets 'language' parameter to most of the API calls.
 */
class KenticoLanguageInterceptor(
    private val settingsRepository: SettingsRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalUrl = originalRequest.url
        var builder = originalUrl.newBuilder()
        for (param in getLangQueryParams(originalUrl)) {
            // setQueryParameter replaces any language value the caller already set instead of
            // adding a second one.
            builder = builder.setQueryParameter(param, getApiLanguage())
        }
        val newUrl = builder.build()
        val newRequest = originalRequest
            .newBuilder()
            .url(newUrl)
            .build()
        return chain.proceed(newRequest)
    }

    private fun getLangQueryParams(url: HttpUrl): List<String> {
        val list = mutableListOf<String>()
        // Example: items?type=init is sent unchanged, while items?skip=0, which has no type at
        // all, gets language added.
        if (url.queryParameter("type") != "init") {
            list.add("language")
        }
        return list.toList()
    }

    private fun getApiLanguage(): String {
        // Compares with Locale.ITALIAN.language ("it"); any other setting, including null, maps to
        // "english".
        return if (settingsRepository.currentLanguage == Locale.ITALIAN.language) {
            "italian"
        } else {
            "english"
        }
    }
}
