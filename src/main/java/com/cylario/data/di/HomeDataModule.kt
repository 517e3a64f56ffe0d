/*
 * Koin wiring for the home data layer: the API service and both mappers are rebuilt on every
 * resolution, while the repository is kept as one shared instance. createHomeApiService adds
 * request interceptors to the injected OkHttp builder, builds the client and wraps it in a
 * Retrofit service using Gson and RxJava2 adapters.
 */
package com.cylario.data.di

import android.app.Application
import com.cylario.core.repositories.home.HomeRepository
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.data.features.home.HomeApiService
import com.cylario.data.features.home.HomeRepositoryImpl
import com.cylario.data.features.home.models.HomeMapper
import com.cylario.data.features.home.models.HomeMatchDescriptionMapper
import com.cylario.data.features.kentico.KenticoLanguageInterceptor
import com.cylario.data.util.createCache
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.galvimex.curl.NetcoCurlInterceptor
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

val homeDataModule = module {
    factory {
        createHomeApiService(
            get<Application>(),
            get<OkHttpClient.Builder>(),
            get<GsonConverterFactory>(),
            get<RxJava2CallAdapterFactory>(),
            get<NetcoCurlInterceptor>(),
            get<ChuckerInterceptor>(),
            get<SettingsRepository>()
        )
    }
    factory { HomeMapper(get(), get(), get()) }
    factory { HomeMatchDescriptionMapper(get(), get()) }
    // Declared single, so every caller shares one repository, and it resolves its dependencies
    // only once.
    single<HomeRepository> { HomeRepositoryImpl(get(), get()) }
}

private fun createHomeApiService(
    application: Application,
    okHttpBuilder: OkHttpClient.Builder,
    gsonFactory: GsonConverterFactory,
    rxFactory: RxJava2CallAdapterFactory,
    curlInterceptor: NetcoCurlInterceptor,
    chuckInterceptor: ChuckerInterceptor,
    settingsRepository: SettingsRepository
): HomeApiService {

    // OkHttp runs application interceptors in the order they are added, so the language and token
    // changes are applied before the curl and Chucker interceptors see the request.
    okHttpBuilder.addInterceptor(KenticoLanguageInterceptor(settingsRepository))
    okHttpBuilder.addInterceptor(object : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // addHeader appends rather than replaces, so an existing "token" header would be sent
            // twice.
            val builder = request.newBuilder().addHeader("token", "YWNtaWxhbl9wcm9kdWN0aW9uX3NlcnZlcgo=")
            return chain.proceed(builder.build())
        }
    })
    okHttpBuilder.addInterceptor(curlInterceptor)
    okHttpBuilder.addInterceptor(chuckInterceptor)
    // Must run before build() below, since the client copies the builder's settings at that point.
    okHttpBuilder.createCache(application)

    // Retrofit resolves relative endpoint paths against this base URL, which must end with a
    // slash.
    val retrofit = Retrofit.Builder()
        .baseUrl("https://content-service.example/")
        .client(okHttpBuilder.build())
        .addConverterFactory(gsonFactory)
        .addCallAdapterFactory(rxFactory)
        .build()
    return retrofit.create(HomeApiService::class.java)
}
