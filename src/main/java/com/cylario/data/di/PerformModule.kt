/*
 * Registers with Koin the soccer API service, the repository built on it and the mappers they use.
 * When the service is resolved, createService adds interceptors and a cache to an injected OkHttp
 * builder, builds the client and reads the base URL from string resources. The repository is a
 * singleton, so it resolves its service and mappers once.
 */
package com.cylario.data.di

import android.app.Application
import com.cylario.core.repositories.config.ExactTime
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.core.repositories.squad.perform.PerformRepository
import com.cylario.data.R
import com.cylario.data.features.squad.PerformInterceptor
import com.cylario.data.features.squad.PerformRepositoryImpl
import com.cylario.data.features.squad.mappers.DomainMatchMapper
import com.cylario.data.features.squad.mappers.PerformClubLogosMapper
import com.cylario.data.util.createCache
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.synedor.performservice.PerformSoccerApiService
import com.synedor.performservice.util.PerfromServiceFactory
import com.galvimex.curl.NetcoCurlInterceptor
import com.galvimex.perfrommapper.common.MatchCommonMapper
import com.galvimex.perfrommapper.soccer.SoccerMatchDetailMapper
import com.galvimex.perfrommapper.soccer.SoccerMatchMapper
import com.galvimex.perfrommapper.soccer.SoccerMatchTeamMapper
import com.galvimex.perfrommapper.soccer.SoccerMatchTimeMapper
import com.galvimex.perfrommapper.soccer.SoccerStandingsMapper
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.converter.gson.GsonConverterFactory

val performModule = module {

    // A factory builds a new OkHttp client and service on each resolution.
    factory<PerformSoccerApiService> {
        createService(
            application = get(),
            okHttpBuilder = get(),
            curlInterceptor = get(),
            chuckInterceptor = get(),
            gsonFactory = get(),
            settingsRepository = get(),
            exactTime = get()
        )
    }

    single<PerformRepository> {
        // Each bare get() is resolved by the type the constructor expects at that position; the
        // match mapper chain is built inline rather than injected.
        PerformRepositoryImpl(
            get(),
            SoccerStandingsMapper(),
            SoccerMatchMapper(
                SoccerMatchTeamMapper(),
                SoccerMatchTimeMapper(),
                get(),
                SoccerMatchDetailMapper(get())
            ),
            get(),
            get(),
            get()
        )
    }

    // Factory, so each resolution creates a new mapper.
    factory {
        PerformClubLogosMapper(get())
    }

    factory {
        DomainMatchMapper(
            get(),
            get(),
            get(),
            get()
        )
    }

    factory {
        MatchCommonMapper()
    }
}

private fun createService(
    application: Application,
    okHttpBuilder: OkHttpClient.Builder,
    curlInterceptor: NetcoCurlInterceptor,
    chuckInterceptor: ChuckerInterceptor,
    gsonFactory: GsonConverterFactory,
    settingsRepository: SettingsRepository,
    exactTime: ExactTime
): PerformSoccerApiService {
    // OkHttp runs application interceptors in the order they were added, so curl and Chucker see
    // the request as this interceptor leaves it.
    okHttpBuilder.addInterceptor(PerformInterceptor(settingsRepository))
    okHttpBuilder.addInterceptor(curlInterceptor)
    okHttpBuilder.addInterceptor(chuckInterceptor)
    // The cache is set on the builder before build(), so the client built next uses it.
    okHttpBuilder.createCache(application)
    val okHttpClient = okHttpBuilder.build()
    // The base URL comes from resources, so it is read from the application's current resource
    // configuration.
    val apiBaseUrl = application.getString(R.string.base_perform_url)
    return PerfromServiceFactory.createApiService(okHttpClient, apiBaseUrl, gsonFactory)
}
