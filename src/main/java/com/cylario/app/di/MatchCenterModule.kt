/*
 * Builds a Koin module supplying the match center repository and three mappers; every entry is a
 * factory, so each injection creates a new instance.
 */
package com.cylario.app.di

import android.app.Application
import com.cylario.core.repositories.squad.matchcenter.MatchCenterRepository
import com.cylario.data.features.squad.matchcenter.MatchCenterRepositoryImpl
import com.cylario.squad.matchcenter.highlights.MatchCenterHighlightsMapper
import com.cylario.squad.matchcenter.info.MatchCenterInfoMapper
import com.cylario.squad.matchcenter.lineups.MatchCenterLineupsMapper
import org.koin.dsl.module

fun getMatchCenterDataModule() = module {
    factory<MatchCenterRepository> { MatchCenterRepositoryImpl() }
    // Only the lineups mapper resolves a dependency, the Application, which must already be
    // registered in the container.
    factory { MatchCenterLineupsMapper(get<Application>()) }
    factory { MatchCenterHighlightsMapper() }
    factory { MatchCenterInfoMapper() }
}
