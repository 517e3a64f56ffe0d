/*
 * Adds the rankings screen's definitions to a Koin module when the object is invoked with it.
 * There are two: a mapper created fresh on each request and a view model. The view model's state
 * store is built from the shared feature component. Its other arguments are resolved by type from
 * the Koin graph when it is created.
 */
package com.galvimex.trivia2.features.rankings.ui.di

import com.galvimex.kmm.gaba.store.createStore
import com.galvimex.trivia2.features.rankings.ui.RankingsUiConfig
import com.galvimex.trivia2.features.rankings.ui.RankingsViewModel
import com.galvimex.trivia2.features.rankings.ui.mapper.RankingScoreMapper
import com.galvimex.trivia2.shared.di.FeatureComponent
import com.galvimex.trivia2.shared.features.rankings.data.repository.RankingsRepositoryImpl
import com.galvimex.trivia2.shared.features.rankings.ui.RankingsFeature
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object RankingsDiModule : (Module) -> Unit {

    override fun invoke(module: Module) {
        // factory returns a new RankingScoreMapper on every lookup, so no instance is shared.
        module.factory { RankingScoreMapper() }
        module.viewModel {
            // Every get() here resolves by its parameter type, so each of those types has to be
            // registered somewhere in the Koin graph.
            RankingsViewModel(
                RankingsUiConfig(
                    androidApplication(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get()
                ),
                get(),
                get<FeatureComponent>().getRankingsModule().run {
                    // run exposes the rankings module's members, such as commonDI. The repository
                    // combines the common API service with the rankings mapper.
                    createStore(
                        RankingsFeature(
                            RankingsRepositoryImpl(
                                commonDI.createApiService(),
                                createRankingsMapper()
                            ),
                            commonDI.stringResourceProvider,
                            commonDI.createCommonMapper(),
                            commonDI.logger
                        )
                    )
                }
            )
        }
    }
}
