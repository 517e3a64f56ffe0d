/*
 * Builds a QuestionsViewModel for one quiz by assembling its store and repositories by hand. The
 * quiz id comes from the definition parameters. The decoration factory, activity tracker, string
 * provider and background dispatcher are resolved from Koin, while the repository dependencies
 * come from the feature component's questions component. The repositories feed a QuestionsFeature
 * that createStore wraps, and the view model receives that store together with the mapper, share
 * helper and dispatcher.
 */
package com.galvimex.trivia2.features.questions.ui.di

import com.galvimex.kmm.gaba.store.createStore
import com.galvimex.trivia2.features.questions.ui.QuestionsDecorationFactory
import com.galvimex.trivia2.features.questions.ui.QuestionsViewModel
import com.galvimex.trivia2.features.questions.ui.share.TriviaShareHelper
import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.di.FeatureComponent
import com.galvimex.trivia2.shared.di.AppModule
import com.galvimex.trivia2.shared.features.account.data.datasource.AccountDataSource
import com.galvimex.trivia2.shared.features.questions.data.mapper.QuestionMapper
import com.galvimex.trivia2.shared.features.questions.data.mapper.QuestionsMapper
import com.galvimex.trivia2.shared.features.questions.data.repository.QuestionsRepositoryImpl
import com.galvimex.trivia2.shared.features.questions.db.QuestionDatabase
import com.galvimex.trivia2.shared.features.questions.ui.QuestionsFeature
import com.galvimex.trivia2.shared.features.quizzes.data.mapper.QuizzesMapper
import com.galvimex.trivia2.shared.features.quizzes.data.mapper.TriviaQuizCategoryMapper
import com.galvimex.trivia2.shared.features.quizzes.data.mapper.TriviaQuizMapper
import com.galvimex.trivia2.shared.features.settings.data.repository.SettingsRepositoryImpl
import com.galvimex.trivia2.trivia.ActivityTracker
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object QuestionsViewModelFactory {

    // The quiz id is passed as the first definition parameter
    val instance: Scope.(ParametersHolder) -> QuestionsViewModel = { (quizId: String) ->
        val decorationFactory: QuestionsDecorationFactory = get()
        val shareHelper = TriviaShareHelper(get<ActivityTracker>(), get<StringProvider>())

        val dispatchers: CoroutineDispatcher = get(named("BG_DISPATCHER"))

        val questionsDi = get<FeatureComponent>().questionsComponent.value
        val commonDi: AppModule = questionsDi.commonDI
        val quizzesDi = questionsDi.quizzesDI
        val questionsRepository = QuestionsRepositoryImpl(
            commonDi.stringResourceProvider,
            commonDi.createApiService(),
            commonDi.createAccountDataSource(),
            QuestionDatabase(commonDi.platform.driverFactory.createDriver()),
            commonDi.platform.ioDispatcher,
            commonDi.logger,
            TriviaQuizMapper(quizzesDi.commonDI.stringResourceProvider),
            questionsDi.settingsDI.provideSettingsMapper(),
            TriviaQuizCategoryMapper(commonDi.stringResourceProvider),
            QuestionsMapper(),
            QuizzesMapper(),
            questionsDi.rankingsDI.createRankingsMapper(),
            QuestionMapper(commonDi.stringResourceProvider),
        )

        val settingsDi = questionsDi.settingsDI
        val settingsRepository = SettingsRepositoryImpl(
            commonDi.createApiService(),
            AccountDataSource(commonDi.giftsPopupStorage),
            settingsDi.provideSettingsMapper(),
        )

        val store = createStore(
            QuestionsFeature(
                questionsRepository = questionsRepository,
                settingsRepository = settingsRepository,
                stringProvider = commonDi.stringResourceProvider,
                analytics = commonDi.analytics,
                logger = commonDi.logger,
                quizId = quizId,
            )
        )
        QuestionsViewModel(
            mapper = decorationFactory,
            shareManager = shareHelper,
            bgDispatcher = dispatchers,
            store = store
        )
    }
}
