/*
 * Registers Koin definitions for the profile repository, the two Retrofit services it calls and
 * the account data source it reads from shared preferences. Each service is built by a helper that
 * adds interceptors to an OkHttpClient.Builder resolved from the container, then creates a
 * Retrofit instance whose base URL comes from a string resource. Only the UrbanAirshipService
 * client attaches a Basic authorization header built by getHeader.
 */
package com.cylario.data.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.cylario.core.di.UI_SCHEDULER
import com.cylario.core.repositories.config.ExactTime
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.settings.NotificationsRepository
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.core.utils.ResourceProvider
import com.cylario.data.R
import com.cylario.data.features.profile.AccountDataSource
import com.cylario.data.features.profile.ProfileRepositoryImpl
import com.cylario.data.features.profile.UserEntityMapper
import com.cylario.data.features.profile.service.ProfileService
import com.cylario.data.features.profile.service.UrbanAirshipService
import com.cylario.data.util.createCache
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.galvimex.curl.NetcoCurlInterceptor
import io.reactivex.Scheduler
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.text.Charsets

val profileDataModule = module {


    // Declared with single, so the repository and both services built inside it are created once
    // per Koin container, the first time ProfileRepository is requested; UserEntityMapper is
    // constructed directly rather than resolved.
    single<ProfileRepository> {
        ProfileRepositoryImpl(
            profileService = createProfileApiService(
                get<OkHttpClient.Builder>(),
                get<ResourceProvider>(),
                get<GsonConverterFactory>(),
                get<RxJava2CallAdapterFactory>(),
                get<NetcoCurlInterceptor>(),
                get<ChuckerInterceptor>()
            ),
            resourceProvider = get<ResourceProvider>(),
            accountDataSource = get<AccountDataSource>(),
            uiScheduler = get<Scheduler>(UI_SCHEDULER),
            userMapper = UserEntityMapper(),
            settingsRepository = get<SettingsRepository>(),
            exactTime = get<ExactTime>(),
            context = get<Context>(),
            notificationsRepository = get<NotificationsRepository>(),
            urbanAirshipService = createUrbanAirshipService(
                get<OkHttpClient.Builder>(),
                get<ResourceProvider>(),
                get<GsonConverterFactory>(),
                get<RxJava2CallAdapterFactory>(),
                get<NetcoCurlInterceptor>(),
                get<ChuckerInterceptor>(),
                get<Application>()
            )
        )
    }

    // One AccountDataSource per container, which the repository above receives through get.
    single {
        AccountDataSource(
            sharedPreferences = get<SharedPreferences>(),
            gson = get<Gson>()
        )
    }

}


/**
 * Interceptors are appended to the builder passed in rather than to a copy, so anything that
 * builder already carries stays on this client too.
 */
private fun createUrbanAirshipService(
    okHttpBuilder: OkHttpClient.Builder,
    resourceProvider: ResourceProvider,
    converter: GsonConverterFactory,
    callAdapter: RxJava2CallAdapterFactory,
    netcoCurlInterceptor: NetcoCurlInterceptor,
    chuckInterceptor: ChuckerInterceptor,
    context: Application
): UrbanAirshipService {
    // Added before the curl and Chucker interceptors; OkHttp runs application interceptors in the
    // order they were added, so both of those see the request with these headers already attached.
    okHttpBuilder.addInterceptor(object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // getHeader runs inside intercept, so the credential string is rebuilt from resources
            // on every request rather than once at setup.
            val authRequest = chain.request().newBuilder()
                .addHeader("Authorization", "Basic ${getHeader(resourceProvider)}")
                .addHeader("Accept", "application/vnd.urbanairship+json; version=3;")
                .addHeader("Host", "go.urbanairship.com")
                .addHeader("User-Agent", "CylaRio/1 CFNetwork/1121.2.1 Darwin/19.2.0")
                .addHeader("Accept-Language", "en-us")
                .addHeader("Content-Type", "application/json")
                .build()
            return chain.proceed(authRequest)
        }
    })
    okHttpBuilder.addInterceptor(netcoCurlInterceptor)
    okHttpBuilder.addInterceptor(chuckInterceptor)
    okHttpBuilder.createCache(context)

    // Retrofit throws at build time if this resource URL has a path that does not end with a
    // slash.
    return Retrofit.Builder()
        .baseUrl(resourceProvider.getString(R.string.base_urbanairship_url))
        .client(okHttpBuilder.build())
        .addConverterFactory(converter)
        .addCallAdapterFactory(callAdapter)
        .build()
        .create(UrbanAirshipService::class.java)
}

// Base64 "appKey:masterSecret" credentials for HTTP Basic auth, without line breaks
fun getHeader(resourceProvider: ResourceProvider): String {
    val appKey = resourceProvider.getString(R.string.base_urbanairship_app_key)
    val masterSecret = resourceProvider.getString(R.string.base_urbanairship_master_secret)
    // Base64.DEFAULT wraps output every 76 characters and ends it with a newline; for key a and
    // secret b, the input a:b encodes to YTpi plus a newline, and the replace leaves YTpi.
    val encoded = Base64.encode("$appKey:$masterSecret".toByteArray(Charsets.UTF_8), Base64.DEFAULT)
    return String(encoded, Charsets.UTF_8).replace("\n", "")
}

/**
 * Unlike the UrbanAirshipService client, this one gets no header interceptor and no createCache
 * call, and Chucker is added before the curl interceptor, so Chucker sees each request first.
 */
private fun createProfileApiService(
    okHttpBuilder: OkHttpClient.Builder,
    resourceProvider: ResourceProvider,
    converter: GsonConverterFactory,
    callAdapter: RxJava2CallAdapterFactory,
    netcoCurlInterceptor: NetcoCurlInterceptor,
    chuckInterceptor: ChuckerInterceptor
): ProfileService {
    okHttpBuilder.addInterceptor(chuckInterceptor)
    okHttpBuilder.addInterceptor(netcoCurlInterceptor)
    return Retrofit.Builder()
        .baseUrl(resourceProvider.getString(R.string.sign_base_url))
        .client(okHttpBuilder.build())
        .addConverterFactory(converter)
        .addCallAdapterFactory(callAdapter)
        .build()
        .create(ProfileService::class.java)
}
