package com.galvimex.trivia2.features.questions.ui.di

import com.galvimex.kmm.gaba.store.createStore
import com.galvimex.trivia2.features.questions.ui.QuestionsDecorationFactory
import com.galvimex.trivia2.features.questions.ui.QuestionsViewModel
import com.galvimex.trivia2.features.questions.ui.share.TriviaShareHelper
import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.di.FeatureComponent
import com.galvimex.trivia2.shared.di.TriviaCommonDi
import com.galvimex.trivia2.shared.features.account.data.datasource.AccountDataSource2
import com.galvimex.trivia2.shared.features.questions.data.mapper.QuestionMapper
import com.galvimex.trivia2.shared.features.questions.data.mapper.QuestionsMapper
import com.galvimex.trivia2.shared.features.questions.data.repository.QuestionsRepositoryImpl
import com.galvimex.trivia2.shared.features.questions.db.QuestionDatabase
import com.galvimex.trivia2.shared.features.questions.ui.QuestionsStore
import com.galvimex.trivia2.shared.features.quizzes.data.mapper.QuizzesMapper
import com.galvimex.trivia2.shared.features.quizzes.data.mapper.TriviaQuizCategoryMapper
import com.galvimex.trivia2.shared.features.quizzes.data.mapper.TriviaQuizMapper
import com.galvimex.trivia2.shared.features.settings.data.repository.SettingsRepositoryImpl
import com.galvimex.trivia2.trivia.ActivityTracker
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Builds the questions view model and everything it needs, so each view model gets its own
 * repositories and store.
 */
internal object QuestionsViewModelFactory {

    // The quiz id is passed as the first definition parameter
    val instance: Scope.(ParametersHolder) -> QuestionsViewModel = { (quizId: String) ->
        val decorationFactory: QuestionsDecorationFactory = get()
        val shareHelper = TriviaShareHelper(get<ActivityTracker>(), get<StringProvider>())

        val dispatchers: CoroutineDispatcher = get(named("BG_DISPATCHER"))

        val questionsDi = get<FeatureComponent>().questionsComponent.value
        val commonDi: TriviaCommonDi = questionsDi.commonDi
        val quizzesDi = questionsDi.quizzesDi
        val questionsRepository = QuestionsRepositoryImpl(
            commonDi.stringResourceProvider,
            commonDi.api,
            commonDi.accountDataSource,
            QuestionDatabase(commonDi.platform.databaseDriverFactory.createDriver()),
            commonDi.platform.dispatcher,
            commonDi.logger,
            QuizzesMapper(quizzesDi.commonDi.stringResourceProvider, quizzesDi.settingsDi.settingsMapper),
            questionsDi.settingsDi.settingsMapper,
            TriviaQuizMapper(quizzesDi.commonDi.stringResourceProvider),
            QuestionMapper(),
            TriviaQuizCategoryMapper(),
            questionsDi.rankingsDi.rankingMapper,
            QuestionsMapper(commonDi.stringResourceProvider),
        )

        val settingsDi = questionsDi.settingsDi
        val settingsRepository = SettingsRepositoryImpl(
            settingsDi.commonDi.api,
            AccountDataSource2(settingsDi.commonDi.storage),
            settingsDi.settingsMapper,
        )

        val store = createStore(
            QuestionsStore(
                questionsRepository = questionsRepository,
                settingsRepository = settingsRepository,
                stringProvider = commonDi.stringResourceProvider,
                analytics = commonDi.analytics,
                logger = commonDi.logger,
                quizId = quizId,
            )
        )
        QuestionsViewModel(
            questionsDecorationFactory = decorationFactory,
            shareHelper = shareHelper,
            dispatchers = dispatchers,
            store = store
        )
    }
}
