/*
 * Builds a QuizRankingsViewModel for one quiz by hand inside a Koin definition. Koin supplies the
 * app-level mapper dependencies, while the repository and store come from FeatureComponent's quiz
 * rankings component. The cell mapper and the store are built separately and only meet in the view
 * model's constructor. Each call creates a new repository and store, so separate view model
 * instances share none of that state.
 */
package com.galvimex.trivia2.features.quizzes.rankings.ui.di

import com.galvimex.kmm.gaba.store.createStore
import com.galvimex.trivia2.base.commonui.mapper.SceneMapper
import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.di.FeatureComponent
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.quizzes.rankings.data.repository.QuizRankingsRepositoryImpl
import com.galvimex.trivia2.shared.features.quizzes.rankings.ui.RankingsFeature
import com.galvimex.trivia2.features.quizzes.rankings.ui.QuizRankingsViewModel
import com.galvimex.trivia2.features.quizzes.rankings.ui.RankingsCellMapper
import com.galvimex.trivia2.features.rankings.ui.mapper.RankingScoreMapper
import com.galvimex.trivia2.trivia.ActivityTracker
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QuizRankingsViewModelFactory : (Scope, ParametersHolder) -> QuizRankingsViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): QuizRankingsViewModel {
        // The caller must pass the TriviaQuizEntity as the first Koin parameter when it requests
        // this view model, or resolution fails here.
        val quiz = params.component1<TriviaQuizEntity>()
        val application = scope.androidApplication()
        val activityTracker = scope.get<ActivityTracker>()
        val sceneMapper = scope.get<SceneMapper>()
        val stringResourceProvider = scope.get<StringProvider>()
        val rankingsMapper = scope.get<RankingScoreMapper>()
        // Builds the cell mapper from Koin singletons. Its StringProvider is the Koin one, which
        // is separate from the provider the store receives below.
        val rankingsCellMapper = RankingsCellMapper(
            app = application,
            contextHolder = activityTracker,
            sceneMapper = sceneMapper,
            stringResourceProvider = stringResourceProvider,
            scoreRankingUIMapper = rankingsMapper
        )

        // Takes the data and domain dependencies from the feature component, not from Koin, so the
        // repository is built with this component's API service and mappers.
        val rankingsDI = scope.get<FeatureComponent>().quizRankingsComponent.value
        val quizRankingsRepository = QuizRankingsRepositoryImpl(
            apiDataSource = rankingsDI.commonDI.createApiService(),
            rankingsMapper = rankingsDI.rankingsDI.createRankingsMapper()
        )
        // Passes the quiz to the feature, which loads that quiz's rankings. createStore turns the
        // feature into the Store that BaseViewModel2 dispatches to.
        val store = RankingsFeature(
            repository = quizRankingsRepository,
            stringResourceProvider = rankingsDI.commonDI.stringResourceProvider,
            errorMapper = rankingsDI.commonDI.createCommonMapper(),
            logger = rankingsDI.commonDI.logger,
            quiz = quiz,
        ).createStore()
        return QuizRankingsViewModel(rankingsCellMapper, store)
    }
}
