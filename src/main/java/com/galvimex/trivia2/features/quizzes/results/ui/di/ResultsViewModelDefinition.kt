/*
 * Builds a ResultsViewModel for Koin from the quiz passed as the first injection parameter. The UI
 * mappers come straight from the Koin scope. The repository and store are assembled from the
 * quiz-results part of FeatureComponent: its API service, rankings mapper and string provider go
 * into QuizResultsRepositoryImpl. That repository, with the error mapper, the logger and the quiz,
 * then goes into a QuizResultsFeature store.
 */
package com.galvimex.trivia2.features.quizzes.results.ui.di

import com.galvimex.kmm.gaba.store.createStore
import com.galvimex.trivia2.base.commonui.mapper.SceneMapper
import com.galvimex.trivia2.base.commonui.mapper.UiEntityFactory
import com.galvimex.trivia2.features.quizzes.results.ui.ResultsUiMappers
import com.galvimex.trivia2.features.quizzes.results.ui.ResultsViewModel
import com.galvimex.trivia2.features.rankings.ui.mapper.RankingScoreMapper
import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.di.FeatureComponent
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.quizzes.results.data.mapper.QuizResultsMapper
import com.galvimex.trivia2.shared.features.quizzes.results.data.repository.QuizResultsRepositoryImpl
import com.galvimex.trivia2.shared.features.quizzes.results.ui.QuizResultsFeature
import com.galvimex.trivia2.trivia.ActivityTracker
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResultsViewModelDefinition : (Scope, ParametersHolder) -> ResultsViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ResultsViewModel {
        // The caller must supply a TriviaQuizEntity as parameter 0 when requesting the view model.
        val quiz: TriviaQuizEntity = parametersHolder.elementAt(0, TriviaQuizEntity::class)
        val mapper = ResultsUiMappers(
            scope.androidApplication(),
            scope.get<ActivityTracker>(),
            scope.get<SceneMapper>(),
            scope.get<UiEntityFactory>(),
            scope.get<StringProvider>(),
            scope.get<RankingScoreMapper>()
        )
        // This one component supplies the API service, rankings mapper, string provider, error
        // mapper and logger used below.
        val feature = scope.get<FeatureComponent>().quizResultsComponent.value
        val networkFactory = feature.commonDI.createApiService()
        val rankingsMapper = feature.rankingsDI.createRankingsMapper()
        val rep = QuizResultsRepositoryImpl(
            networkFactory,
            rankingsMapper,
            QuizResultsMapper(feature.commonDI.stringResourceProvider)
        )
        // The feature is given the quiz, so each store, and therefore each view model, is tied to
        // one quiz.
        val store = createStore(
            QuizResultsFeature(
            repository = rep,
            stringResourceProvider = feature.commonDI.stringResourceProvider,
            errorMapper = feature.commonDI.createCommonMapper(),
            logger = feature.commonDI.logger,
            quiz = quiz
            )
        )
        return ResultsViewModel(mapper, store)
    }

}
