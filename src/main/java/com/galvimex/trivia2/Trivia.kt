/*
 * Builds the trivia screen as a Fragment and keeps process-wide hooks for it. getFragment turns
 * the chosen Api into a TriviaApiConfig with that environment's base URL and wraps it with the
 * user fields in a TriviaConfig. It then hands that config, the log flag and the optional quiz id
 * to a new TriviaFragment through its arguments Bundle. Analytics and the HTTP interceptor are
 * stored in companion fields for use inside the module. Analytics is lateinit, so setAnalytics
 * must run before any code reads it, or an UninitializedPropertyAccessException is thrown.
 */
package com.galvimex.trivia2

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galvimex.trivia2.shared.TriviaAnalytics
import com.galvimex.trivia2.shared.TriviaApiConfig
import com.galvimex.trivia2.shared.TriviaConfig
import com.galvimex.trivia2.trivia.TriviaFragment
import java.util.Locale
import okhttp3.Interceptor

class Trivia {
    /**
     * Selects which gateway base URL getFragment uses; each constant maps to exactly one fixed
     * address.
     */
    enum class Api {
        DEV,
        STAGING,
        PROD
    }

    companion object {
        fun getFragment(
            externalId: String,
            firstName: String?,
            lastName: String?,
            api: Api,
            language: String,
            accountKey: String,
            accountId: String,
            isLogsEnabled: Boolean,
            quizId: String?,
        ): Fragment {
            // The same account key, account id and language go to every environment; only the base
            // URL differs between the three branches.
            val config = TriviaConfig(
                externalId = externalId,
                firstName = firstName,
                lastName = lastName,
                api = when (api) {
                    Api.DEV -> TriviaApiConfig(
                        "https://dev-api-gateway.service.example/trivia-service-api",
                        accountKey,
                        accountId,
                        language = language
                    )
                    Api.STAGING -> TriviaApiConfig(
                        "https://staging-api-gateway.service.example/trivia-service-api",
                        accountKey,
                        accountId,
                        language = language
                    )
                    Api.PROD -> TriviaApiConfig(
                        "https://api-gateway.service.example/trivia-service-api",
                        accountKey,
                        accountId,
                        language = language
                    )
                }
            )
            // Keys must match whatever reads these arguments; quizId may be null and is stored as
            // a null string entry.
            return TriviaFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("EXTRA_CONFIG", config)
                    putBoolean("EXTRA_IS_LOGS_ENABLED", isLogsEnabled)
                    putString("EXTRA_QUIZ_ID", quizId)
                }
            }
        }

        fun setAnalytics(analytics: TriviaAnalytics) {
            this.analytics = analytics
        }

        fun setHttpInterceptor(httpInterceptor: Interceptor) {
            this.httpInterceptor = httpInterceptor
        }

        @Suppress("DEPRECATION")
        fun getCurrentLocale(context: Context): Locale {
            // From Android N the configuration holds a locale list whose first entry is the
            // primary locale; older versions only expose the single deprecated locale field.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.resources.configuration.locales[0]
            } else {
                context.resources.configuration.locale
            }
        }

        internal lateinit var analytics: TriviaAnalytics
        /**
         * Stays null until setHttpInterceptor is called; a later call replaces the earlier
         * interceptor.
         */
        internal var httpInterceptor: Interceptor? = null
    }
}
