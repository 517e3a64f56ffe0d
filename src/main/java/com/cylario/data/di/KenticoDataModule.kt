/*
 * Wires the Kentico content layer into Koin: a Retrofit service built over an OkHttp client with
 * added interceptors and a cache, a set of mapper factories, and two repositories. The content
 * repository is a single, so its ten dependencies, the API service among them, are resolved once
 * on first use and then shared. Mappers and the service are factories and are rebuilt on each
 * direct request.
 */
package com.cylario.data.di

import android.app.Application
import com.cylario.core.repositories.kentico.KenticoContentRepository
import com.cylario.core.repositories.kentico.NewsDetailsRepository
import com.cylario.data.features.kentico.GzipInterceptor
import com.cylario.data.features.kentico.KenticoApiService
import com.cylario.data.features.kentico.KenticoContentRepositoryImpl
import com.cylario.data.features.kentico.NewsDetailsRepositoryImpl
import com.cylario.data.features.kentico.models.KenticoMediaMapper
import com.cylario.data.features.kentico.models.MatchDescriptionMapper
import com.cylario.data.features.kentico.models.location.KenticoStadiumLocationMapper
import com.cylario.data.features.kentico.models.news.KenticoNewsMapper
import com.cylario.data.features.kentico.models.players.KenticoPlayersMapper
import com.cylario.data.features.kentico.models.video.KenticoVideoMapper
import com.cylario.data.features.kentico.models.videocategory.KenticoCategoryMapper
import com.cylario.data.util.createCache
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.galvimex.curl.NetcoCurlInterceptor
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

val kenticoDataModule = module {

    // Each get() is resolved by its parameter type in createKenticoApiService, so the order here
    // does not matter. As a factory, every resolution builds a fresh OkHttp client and Retrofit
    // instance.
    factory {
        return@factory createKenticoApiService(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory {
        KenticoVideoMapper()
    }

    factory {
        KenticoMediaMapper()
    }

    factory {
        KenticoNewsMapper(
            get()
        )
    }

    factory {
        KenticoCategoryMapper(
            get()
        )
    }

    factory {
        KenticoPlayersMapper()
    }

    factory {
        KenticoStadiumLocationMapper()
    }

    factory {
        MatchDescriptionMapper(
            get(),
            get()
        )
    }

    single<KenticoContentRepository> {
        KenticoContentRepositoryImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    single<NewsDetailsRepository> {
        NewsDetailsRepositoryImpl()
    }
}

private fun createKenticoApiService(
    application: Application,
    okhttpBuilder: OkHttpClient.Builder,
    converterFactory: GsonConverterFactory,
    callAdapterFactory: RxJava2CallAdapterFactory,
    curlInterceptor: NetcoCurlInterceptor,
    chuckerInterceptor: ChuckerInterceptor,
    gzipInterceptor: GzipInterceptor
): KenticoApiService {

    // Adds the API key header to every request
    okhttpBuilder.addInterceptor { chain ->
        chain.proceed(
            chain.request()
                .newBuilder()
                .addHeader("X-KP-API-Key", "YOUR_API_KEY")
                .build()
        )
    }

    // Application interceptors run in the order added. The key header is set first, so gzip, curl
    // and Chucker all see it, and responses pass back through them in reverse.
    okhttpBuilder.addInterceptor(gzipInterceptor)
    okhttpBuilder.addInterceptor(curlInterceptor)
    okhttpBuilder.addInterceptor(chuckerInterceptor)

    // The cache is set on the builder before build(), since changes made afterwards would not
    // reach the built client.
    okhttpBuilder.createCache(application)

    // The base URL ends in a slash, which Retrofit requires so endpoint paths resolve beneath it.
    val retrofit = Retrofit.Builder()
        .baseUrl("https://content-cdn.example/kp/blind/")
        .client(okhttpBuilder.build())
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(callAdapterFactory)
        .build()

    return retrofit.create(KenticoApiService::class.java)
}
