/*
 * Wires the Opta match data into Koin. There is one XML Retrofit service with a cached client, a
 * set of mappers created fresh on each injection, and one repository that combines the service
 * with those mappers. Every constructor argument is resolved by type except the standings mapper,
 * which is built inline.
 */
package com.cylario.data.di

import android.app.Application
import com.cylario.core.repositories.squad.OptaRepository
import com.cylario.core.repositories.squad.mappers.EventTypeMapper
import com.cylario.core.repositories.squad.mappers.MatchTimeLabelMapper
import com.cylario.core.repositories.squad.mappers.RoundNameMapper
import com.cylario.data.R
import com.cylario.data.features.squad.OptaRepositoryImpl
import com.cylario.data.features.squad.mappers.EventTypeMapperImpl
import com.cylario.data.features.squad.mappers.F26MatchStatusMapper
import com.cylario.data.features.squad.mappers.MatchTimeLabelMapperImpl
import com.cylario.data.features.squad.mappers.MatchTimeMapper
import com.cylario.data.features.squad.mappers.OptaClubLogosMapper
import com.cylario.data.features.squad.mappers.OptaMatchMapper
import com.cylario.data.features.squad.mappers.PlayerStatMapper
import com.cylario.data.features.squad.mappers.RoundNameMapperImpl
import com.cylario.data.features.squad.mappers.TeamNamesMapper
import com.cylario.data.util.createCache
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.galvimex.curl.NetcoCurlInterceptor
import com.galvimex.opta.service.OptaApiServiceXml
import com.synedor.optamapper.soccer.SoccerStandingsMapper
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

/**
 * The men's and women's match data from the Opta XML feeds, and the round, event and clock mappers
 * it shares with the youth data (performModule).
 */
val optaModule = module {

    // One service for the app, so its client and cache are built once.
    single<OptaApiServiceXml> {
        // The parameters resolve by type: the application, the OkHttp builder and the two
        // interceptors.
        createOptaService(get(), get(), get(), get())
    }

    // These are bound to their interfaces, so any consumer that asks for RoundNameMapper,
    // EventTypeMapper or MatchTimeLabelMapper gets these implementations, each with one dependency
    // resolved by Koin.
    factory<RoundNameMapper> { RoundNameMapperImpl(get()) }
    factory<EventTypeMapper> { EventTypeMapperImpl(get()) }
    factory<MatchTimeLabelMapper> { MatchTimeLabelMapperImpl(get()) }
    factory { TeamNamesMapper() }
    factory { PlayerStatMapper() }
    factory { F26MatchStatusMapper() }
    factory { OptaClubLogosMapper(get()) }
    factory { MatchTimeMapper(get(), get()) }
    // Because these are factories, every injection of OptaMatchMapper builds it and its seven
    // resolved dependencies again. Only the singletons above are shared.
    factory { OptaMatchMapper(get(), get(), get(), get(), get(), get(), get()) }

    single<OptaRepository> {
        // SoccerStandingsMapper is created here rather than taken from Koin, so this repository
        // owns its own instance. As a single, the repository and the mappers it received live as
        // long as the Koin container.
        OptaRepositoryImpl(get(), get(), get(), SoccerStandingsMapper(), get(), get(), get(), get())
    }
}

/**
 * The non-strict SimpleXml converter lets feed responses carry elements and attributes that the
 * models do not declare, instead of failing the call.
 */
private fun createOptaService(
    application: Application,
    okHttpBuilder: OkHttpClient.Builder,
    curlInterceptor: NetcoCurlInterceptor,
    chuckInterceptor: ChuckerInterceptor
): OptaApiServiceXml {
    // The interceptors run in the order added: curl first, then Chucker.
    okHttpBuilder.addInterceptor(curlInterceptor)
    okHttpBuilder.addInterceptor(chuckInterceptor)
    // createCache acts on the builder, so it has to run before okHttpBuilder.build() for its
    // setting to reach the service's client.
    okHttpBuilder.createCache(application)
    // The feeds are XML; the calls are not bound to a scheduler here, so callers choose theirs.
    return Retrofit.Builder()
        .baseUrl(application.getString(R.string.base_opta_url))
        .client(okHttpBuilder.build())
        .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(OptaApiServiceXml::class.java)
}
