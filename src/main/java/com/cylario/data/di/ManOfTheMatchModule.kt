/*
 * Registers the man-of-the-match dependencies with Koin. The DAO is fetched from the shared Room
 * database on each injection. The Retrofit service and the repository are singletons, so the
 * service's HTTP client is built only once.
 */
package com.cylario.data.di

import android.app.Application
import com.cylario.core.repositories.man_of_match.ManOfMatchRepository
import com.cylario.data.R
import com.cylario.data.database.AppRoomDatabase
import com.cylario.data.database.ManOfMatchDao
import com.cylario.data.features.manofmatch.ManOfMatchRepositoryImpl
import com.cylario.data.features.manofmatch.ManOfMatchService
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.galvimex.curl.NetcoCurlInterceptor
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

val manOfTheMatchModule = module {
    factory<ManOfMatchDao> { get<AppRoomDatabase>().manOfMatchDao() }
    single {
        // The six get() calls are resolved by parameter type: the application, the OkHttp builder,
        // the Gson and RxJava2 factories, and the two interceptors.
        createManOfMatchService(get(), get(), get(), get(), get(), get())
    }
    single<ManOfMatchRepository> { ManOfMatchRepositoryImpl(get(), get()) }
}

private fun createManOfMatchService(
    application: Application,
    okHttpBuilder: OkHttpClient.Builder,
    gsonFactory: GsonConverterFactory,
    rxFactory: RxJava2CallAdapterFactory,
    curlInterceptor: NetcoCurlInterceptor,
    chuckInterceptor: ChuckerInterceptor
): ManOfMatchService {
    // No response cache: tallies change with every vote.
    okHttpBuilder.addInterceptor(curlInterceptor)
    // OkHttp runs application interceptors in the order they are added, so the curl interceptor
    // wraps Chucker, and both must be added before build() to reach the client.
    okHttpBuilder.addInterceptor(chuckInterceptor)
    return Retrofit.Builder()
        .baseUrl(application.getString(R.string.base_man_of_match_url))
        .client(okHttpBuilder.build())
        .addConverterFactory(gsonFactory)
        .addCallAdapterFactory(rxFactory)
        .build()
        .create(ManOfMatchService::class.java)
}
