/*
 * Wires the configuration feature into Koin: a single Retrofit-backed ConfigService built from
 * injected HTTP pieces, the prefs and assets data sources, a single ConfigRepository, and the
 * mappers. ConfigProvider is handed out per request as a thin view over the shared repository.
 * Each get() is resolved by type, so every required type must be registered in some loaded module.
 */
package com.cylario.data.di

import android.app.Application
import com.cylario.core.repositories.config.ConfigEntity
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.config.ConfigRepository
import com.cylario.core.repositories.config.ExactTime
import com.cylario.data.features.config.ConfigRepositoryImpl
import com.cylario.data.features.config.ConfigService
import com.cylario.data.features.config.assets.ConfigAssetsDataSource
import com.cylario.data.features.config.models.CompetitionMapper
import com.cylario.data.features.config.models.ConfigMapper
import com.cylario.data.features.config.models.ExactTimeImpl
import com.cylario.data.features.config.prefs.ConfigPrefsDataSource
import com.cylario.data.util.createCache
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.galvimex.curl.NetcoCurlInterceptor
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

private fun createInitService(
    application: Application,
    okHttpClientBuilder: OkHttpClient.Builder,
    gsonConverterFactory: GsonConverterFactory,
    rxJava2CallAdapterFactory: RxJava2CallAdapterFactory,
    curlInterceptor: NetcoCurlInterceptor,
    chuckInterceptor: ChuckerInterceptor
): ConfigService {
    // OkHttp runs application interceptors in the order they are added, so the curl interceptor
    // sees each request before the Chucker one.
    okHttpClientBuilder.apply {
        addInterceptor(curlInterceptor)
        addInterceptor(chuckInterceptor)
        createCache(application)
    }
    // The client is built only after the interceptors are added, so they apply to every
    // ConfigService call.
    val retrofit = Retrofit.Builder()
            .baseUrl("https://google.com")
            .client(okHttpClientBuilder.build())
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .build()
    return retrofit.create(ConfigService::class.java)
}

private fun getConfigProvider(service: ConfigRepository) = object : ConfigProvider {
    // The getter reads the repository on every access, so callers see the config current at that
    // moment rather than one captured when the factory ran.
    override val config: ConfigEntity get() = service.config
}

val configModule = module {

    // Declared single, so the client setup above runs once per Koin container.
    single<ConfigService> {
        createInitService(get(), get(), get(), get(), get(), get())
    }

    factory {
        ConfigPrefsDataSource(get(), get())
    }

    factory {
        ConfigAssetsDataSource(get(), get())
    }

    single<ConfigRepository> {
        ConfigRepositoryImpl(get(), get(), get(), get(), get())
    }

    factory<ConfigProvider> { getConfigProvider(get()) }

    factory {
        ConfigMapper(get(), get(), get())
    }

    factory<ExactTime> {
        ExactTimeImpl(get())
    }

    factory {
        ScalarsConverterFactory.create()
    }

    factory {
        CompetitionMapper()
    }
}
