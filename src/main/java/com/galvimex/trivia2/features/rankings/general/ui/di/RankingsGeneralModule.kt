/*
 * Registers a Koin view-model factory for the general rankings screen. Each request supplies an
 * optional TriviaSponsorEntity. The factory builds a GeneralRankingsConfig from the application
 * and four injected dependencies, and wraps a RankingsGeneralFeature in a store made by
 * createStore. The feature takes its repository, string provider, mapper and logger from the
 * FeatureComponent's generalRankingsComponent, along with the sponsor as its filters.
 */
package com.galvimex.trivia2.features.rankings.general.ui.di

import com.galvimex.kmm.gaba.store.createStore
import com.galvimex.trivia2.features.rankings.general.ui.GeneralRankingsConfig
import com.galvimex.trivia2.features.rankings.general.ui.GeneralRankingsViewModel
import com.galvimex.trivia2.shared.di.FeatureComponent
import com.galvimex.trivia2.shared.features.rankings.general.data.repository.RankingsRepositoryImpl
import com.galvimex.trivia2.shared.features.rankings.general.ui.RankingsGeneralFeature
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaSponsorEntity
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object RankingsGeneralModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // The sponsor comes from the parameters given when the view model is requested; a null
        // value is passed to the feature unchanged as its filters.
        module.viewModel { (filters: TriviaSponsorEntity?) ->
            GeneralRankingsViewModel(
                GeneralRankingsConfig(
                    androidApplication(),
                    get(),
                    get(),
                    get(),
                    get()
                ),
                createStore(
                    with(get<FeatureComponent>().generalRankingsComponent.value) {
                        // A new RankingsRepositoryImpl is constructed on every factory call, so
                        // each view model gets its own repository instance.
                        RankingsGeneralFeature(
                            RankingsRepositoryImpl(
                                commonDI.createApiService(),
                                rankingsDI.createRankingsMapper()
                            ),
                            commonDI.stringResourceProvider,
                            commonDI.createCommonMapper(),
                            commonDI.logger,
                            filters
                        )
                    }
                )
            )
        }
    }
}
