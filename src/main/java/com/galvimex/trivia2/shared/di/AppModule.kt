/*
 * Holds the services and settings the platform supplies, and builds the shared objects that
 * features draw on: one Json instance, API services, contestant data sources and an error mapper.
 * The Json and the HttpClientConfigurator are created once per module. Every API service from
 * createApiService therefore uses the same serializer settings and client setup, while getting its
 * own HTTP client and data source.
 */
package com.galvimex.trivia2.shared.di

import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.TriviaAnalytics
import com.galvimex.trivia2.shared.TriviaConfig
import com.galvimex.trivia2.shared.base.ContestantIdStorage
import com.galvimex.trivia2.shared.base.TriviaDependencies
import com.galvimex.trivia2.shared.base.TriviaGiftsPopupPrefs
import com.galvimex.trivia2.shared.base.TriviaLogger
import com.galvimex.trivia2.shared.features.account.data.datasource.ContestantDataSource
import com.galvimex.trivia2.shared.features.api.TriviaApiService
import com.galvimex.trivia2.shared.features.common.data.mapper.ErrorMapper
import kotlinx.serialization.json.Json

class AppModule(
    val config: TriviaConfig,
    val analytics: TriviaAnalytics,
    val platform: TriviaDependencies,
    val stringResourceProvider: StringProvider,
    val logger: TriviaLogger,
    val loggingEnabled: Boolean,
    val contestantStorage: ContestantIdStorage,
    val giftsPopupStorage: TriviaGiftsPopupPrefs
) {
    /**
     * Unknown response fields are skipped instead of failing decoding, and relaxed JSON is
     * accepted. Alternative names are switched off. HttpClientConfigurator installs this same
     * instance into ContentNegotiation.
     */
    val json = Json {
        useAlternativeNames = false
        ignoreUnknownKeys = true
        isLenient = true
    }

    /**
     * The configurator only stores this reference. It reads json, loggingEnabled and config later,
     * when a client is built, so by then they are all set.
     */
    private val httpClientConfig = HttpClientConfigurator(this)

    // A new client is built by the platform on each call
    fun createApiService() = TriviaApiService(
        httpClient = platform.provideHttpClient { httpClientConfig(this) },
        apiConfig = config.api,
        contestantDataSource = createAccountDataSource()
    )

    /**
     * Each call returns a new data source over the same contestantStorage. createApiService calls
     * this too, so each API service gets its own data source.
     */
    fun createAccountDataSource() = ContestantDataSource(
        storage = contestantStorage
    )

    fun createCommonMapper(): ErrorMapper {
        return ErrorMapper(stringResourceProvider = stringResourceProvider)
    }
}
