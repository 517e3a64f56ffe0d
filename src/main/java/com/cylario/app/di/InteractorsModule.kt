/*
 * Registers Koin factories that build the app's interactors from repositories and config resolved
 * out of the same container. The match and standings interfaces are each bound twice, once per
 * ApiType, under a TypedKeyQualifier pairing the interface class with the ApiType name. Callers
 * must pass that qualifier to pick an implementation. Every definition here is a factory, so each
 * request builds a new instance. The home interactors are assembled from these bindings, with the
 * matchbox pinned to the OPTA matches implementation.
 */
package com.cylario.app.di

import com.cylario.core.di.ApiType
import com.cylario.core.repositories.config.ExactTime
import com.cylario.core.repositories.squad.OptaRepository
import com.cylario.core.utils.TypedKeyQualifier
import com.cylario.home.home.interactors.HomeInteractor
import com.cylario.home.home.interactors.HomeMatchInteractor
import com.cylario.home.home.interactors.HomeMatchboxInteractor
import com.cylario.home.home.interactors.HomeStandingsInteractor
import com.cylario.media.video.main.MainVideoInteractor
import com.cylario.squad.players.details.common.interactors.GetPlayerDetailsInteractor
import com.cylario.squad.rankings.calendar.interactors.GetMatchesInteractor
import com.cylario.squad.rankings.calendar.interactors.OptaMatcheInteractor
import com.cylario.squad.rankings.calendar.interactors.PerformMatchesInteractor
import com.cylario.squad.rankings.standings.interactors.OptaStandingsInteractor
import com.cylario.squad.rankings.standings.interactors.PerformStandingsInteractor
import com.cylario.squad.rankings.standings.interactors.StandingsInteractor
import org.koin.core.qualifier.named
import org.koin.dsl.module

val interactorsModule = module {

    // This binding is keyed by the interface plus the "OPTA" name, so a plain
    // get<GetMatchesInteractor>() without this qualifier does not resolve to it.
    factory<GetMatchesInteractor>(TypedKeyQualifier(GetMatchesInteractor::class, ApiType.OPTA.name)) {
        OptaMatcheInteractor(
                optaRepository = get<OptaRepository>(),
                kenticoRepository = get(),
                exactTime = get<ExactTime>()
        )
    }

    factory<StandingsInteractor>(TypedKeyQualifier(StandingsInteractor::class, ApiType.OPTA.name)) {
        OptaStandingsInteractor(get())
    }

    // This is the PERFORM variant of the same interface. It differs from the OPTA binding only in
    // the qualifier's name string, which keeps the two definitions from clashing.
    factory<GetMatchesInteractor>(TypedKeyQualifier(GetMatchesInteractor::class, ApiType.PERFORM.name)) {
        PerformMatchesInteractor(get())

    }

    factory<StandingsInteractor>(TypedKeyQualifier(StandingsInteractor::class, ApiType.PERFORM.name)) {
        PerformStandingsInteractor(get())
    }

    factory {
        MainVideoInteractor(
                configProvider = get(),
                kenticoContentRepository = get()
        )
    }

    factory {
        GetPlayerDetailsInteractor(
                optaRepository = get(),
                kenticoContentRepository = get(),
                configProvider = get()
        )
    }

    // The start page is provided as a named Int so HomeInteractor can read it. The name must match
    // the string passed to named() below.
    factory<Int>(qualifier = named("home_start_page")) { 1 }
    factory {
        // Most dependencies are resolved by type alone. startPage needs the named qualifier
        // because an unqualified Int request would not find this definition.
        HomeInteractor(
                homeRepository = get(),
                homeMatchHeaderInteractor = get(),
                configProvider = get(),
                homeMatchboxInteractor = get(),
                standingsInteractor = get(),
                startPage = get(named("home_start_page"))
        )
    }

    factory {
        HomeMatchInteractor(
                optaRepository = get(),
                manOfMatchRepository = get(),
                kenticoContentRepository = get()
        )
    }

    factory {
        // The qualifier is rebuilt with the same class and ApiType name as the registration above.
        // Koin looks up definitions by type plus qualifier, so both halves must match.
        HomeMatchboxInteractor(
                getMatchesInteractor = get<GetMatchesInteractor>(TypedKeyQualifier(GetMatchesInteractor::class, ApiType.OPTA.name))
        )
    }

    factory {
        HomeStandingsInteractor(
                optaRepository = get(),
                configProvider = get()
        )
    }

}
