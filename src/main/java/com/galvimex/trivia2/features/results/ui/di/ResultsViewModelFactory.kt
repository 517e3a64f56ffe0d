/*
 * Builds a ResultsViewModel by hand from a Koin scope. UI helpers come straight from the scope and
 * are bundled into the cell dependencies. The data layer comes from the feature component's
 * results component: a quiz repository, an API service and a mapper chain are combined into a
 * repository, which feeds a store created from ResultsFeature. The view model receives the cell
 * dependencies, the analytics and that store.
 */
package com.galvimex.trivia2.features.results.ui.di

import com.galvimex.kmm.gaba.store.createStore
import com.galvimex.trivia2.base.commonui.mapper.SceneMapper
import com.galvimex.trivia2.base.commonui.mapper.UiEntityFactory
import com.galvimex.trivia2.features.results.ui.ResultsCellDependencies
import com.galvimex.trivia2.features.results.ui.ResultsViewModel
import com.galvimex.trivia2.shared.TriviaAnalytics
import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.di.FeatureComponent
import com.galvimex.trivia2.shared.features.common.data.mapper.ContestantMapper
import com.galvimex.trivia2.shared.features.results.data.mapper.ResultsMapper
import com.galvimex.trivia2.shared.features.results.data.repository.ResultsRepositoryImpl
import com.galvimex.trivia2.shared.features.results.ui.ResultsFeature

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResultsViewModelFactory : (Scope, ParametersHolder) -> ResultsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ResultsViewModel {
        // androidApplication() needs the Android application registered with Koin and throws if it
        // is missing.
        val application = scope.androidApplication()
        val stringProvider = scope.get<StringProvider>()
        val sceneMapper = scope.get<SceneMapper>()
        val uiEntityFactory = scope.get<UiEntityFactory>()
        val resultsCellDependencies = ResultsCellDependencies(application, stringProvider, sceneMapper, uiEntityFactory)
        val analytics = scope.get<TriviaAnalytics>()

        val component = scope.get<FeatureComponent>()
        val resultsDI = component.resultsComponent.value
        val quizzesRepository = resultsDI.quizzesDI.createQuizRepository()

        val httpClient = resultsDI.commonDI.createApiService()
        val dataSource = resultsDI.commonDI.createAccountDataSource()
        // Results mapping and contestant mapping both draw on the same commonDI string resource
        // provider.
        val resultsStringResourceProvider = resultsDI.commonDI.stringResourceProvider
        val contestantStringResourceProvider = resultsDI.commonDI.stringResourceProvider
        // ResultsMapper wraps a ContestantMapper, which also takes the account data source.
        val resultsMapper = ResultsMapper(resultsStringResourceProvider, ContestantMapper(contestantStringResourceProvider, dataSource))
        val repository = ResultsRepositoryImpl(quizzesRepository, httpClient, resultsMapper)
        // A new ResultsFeature and store are built on each factory call, so each view model
        // instance gets its own store rather than a shared one.
        val resultsStore = ResultsFeature(repository, resultsDI.commonDI.createCommonMapper(), resultsDI.commonDI.logger).createStore()

        return ResultsViewModel(resultsCellDependencies, analytics, resultsStore)
    }
}
