package com.galvimex.trivia2.shared.di

import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.TriviaAnalytics
import com.galvimex.trivia2.shared.TriviaConfig
import com.galvimex.trivia2.shared.base.ContestantIdStorage
import com.galvimex.trivia2.shared.base.TriviaDependencies
import com.galvimex.trivia2.shared.base.TriviaGiftsPopupPrefs
import com.galvimex.trivia2.shared.base.TriviaLogger
import com.galvimex.trivia2.shared.features.account.di.AccountDependencies
import com.galvimex.trivia2.shared.features.home.di.HomeDI
import com.galvimex.trivia2.shared.features.questions.di.QuestionsDependencies
import com.galvimex.trivia2.shared.features.quizzes.di.QuizzesDI
import com.galvimex.trivia2.shared.features.quizzes.rankings.di.RankingsDependencies
import com.galvimex.trivia2.shared.features.quizzes.results.di.QuizResultsDI
import com.galvimex.trivia2.shared.features.rankings.di.RankingsDI
import com.galvimex.trivia2.shared.features.rankings.general.di.RankingsGeneralDependencies
import com.galvimex.trivia2.shared.features.results.di.ResultsDI
import com.galvimex.trivia2.shared.features.settings.di.SettingsModule

/**
 * Builds one AppModule and the feature modules over it; everything made here shares that module's
 * config, storage and JSON settings.
 */
class FeatureComponent(
    config: TriviaConfig,
    analytics: TriviaAnalytics,
    platform: TriviaDependencies,
    stringResourceProvider: StringProvider,
    logger: TriviaLogger,
    loggingEnabled: Boolean,
    contestantStorage: ContestantIdStorage,
    giftsPopupStorage: TriviaGiftsPopupPrefs
) {
    private val app = AppModule(
        config = config,
        platform = platform,
        analytics = analytics,
        stringResourceProvider = stringResourceProvider,
        logger = logger,
        loggingEnabled = loggingEnabled,
        contestantStorage = contestantStorage,
        giftsPopupStorage = giftsPopupStorage
    )

    /**
     * A single SettingsModule instance is passed to home, quizzes and questions so they share it.
     */
    private val settingsModule = SettingsModule(module = app)

    private val homeModule = HomeDI(
        app = app,
        accountDependencies = AccountDependencies(module = app),
        settingsModule = settingsModule
    )
    private val quizzesModule = QuizzesDI(
        app = app,
        settingsModule = settingsModule
    )
    /**
     * Components below are built on first use. NONE mode has no locking, so first access is
     * expected from one thread; concurrent first calls could build a component twice.
     */
    private val questionsComponent = lazy(LazyThreadSafetyMode.NONE) {
        QuestionsDependencies(
            module = app,
            settingsModule = settingsModule,
            quizzesModule = quizzesModule,
            rankingsModule = getRankingsModule()
        )
    }
    private val quizResultsComponent = lazy(LazyThreadSafetyMode.NONE) {
        QuizResultsDI(
            module = app,
            rankingsModule = getRankingsModule()
        )
    }
    private val quizRankingsComponent = lazy(LazyThreadSafetyMode.NONE) {
        RankingsDependencies(
            module = app,
            rankingsModule = getRankingsModule()
        )
    }

    private val resultsComponent = lazy(LazyThreadSafetyMode.NONE) {
        ResultsDI(app = app, quizzesModule = quizzesModule)
    }

    private val rankingsComponent = lazy(LazyThreadSafetyMode.NONE) {
        RankingsDI(app)
    }

    private val generalRankingsComponent = lazy(LazyThreadSafetyMode.NONE) {
        RankingsGeneralDependencies(
            module = app,
            rankingsModule = getRankingsModule()
        )
    }

    /**
     * Creates the shared RankingsDI on first call and returns that same instance afterwards.
     */
    fun getRankingsModule(): RankingsDI {
        return rankingsComponent.value
    }
}
