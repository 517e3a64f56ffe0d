/*
 * Builds every feature's dependency container around one shared AppModule made from the platform
 * inputs. The settings, home and quizzes containers are built eagerly when the component is
 * constructed. The rest sit in unsynchronized lazies that are created on the first read of their
 * value. Every container that needs rankings goes through getRankingsModule, so they all share a
 * single RankingsDI. Initializers run top to bottom, so each eager container must be declared
 * after the ones it receives.
 */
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
    /**
     * This is the single commonDI handed to every container below, so all features share the same
     * Json, configuration, logger and storage.
     */
    internal val app = AppModule(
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
     * Declared above homeModule and quizzesModule because both receive it, and property
     * initializers run in declaration order.
     */
    private val settingsModule = SettingsModule(commonDI = app)

    /**
     * AccountDependencies is built inline. Only the home container holds it, and this component
     * keeps no reference to it.
     */
    internal val homeModule = HomeDI(
        commonDI = app,
        accountDI = AccountDependencies(commonDI = app),
        settingsDI = settingsModule
    )
    internal val quizzesModule = QuizzesDI(
        commonDI = app,
        settingsDI = settingsModule
    )
    /**
     * NONE mode takes no lock. If two threads read value at the same moment, the initializer can
     * run twice and produce two containers.
     */
    internal val questionsComponent = lazy(LazyThreadSafetyMode.NONE) {
        // Calling getRankingsModule here creates the shared RankingsDI if no other lazy has
        // created it yet.
        QuestionsDependencies(
            commonDI = app,
            settingsDI = settingsModule,
            quizzesDI = quizzesModule,
            rankingsDI = getRankingsModule()
        )
    }
    internal val quizResultsComponent = lazy(LazyThreadSafetyMode.NONE) {
        QuizResultsDI(
            commonDI = app,
            rankingsDI = getRankingsModule()
        )
    }
    internal val quizRankingsComponent = lazy(LazyThreadSafetyMode.NONE) {
        RankingsDependencies(
            commonDI = app,
            rankingsDI = getRankingsModule()
        )
    }

    /**
     * No rankings are needed here. This container only combines the app module with the eager
     * quizzesModule.
     */
    internal val resultsComponent = lazy(LazyThreadSafetyMode.NONE) {
        ResultsDI(commonDI = app, quizzesDI = quizzesModule)
    }

    /**
     * This lazy is declared after the lazies that use it. That works only because their lambdas
     * run later, on first value access, after construction has finished.
     */
    private val rankingsComponent = lazy(LazyThreadSafetyMode.NONE) {
        RankingsDI(app)
    }

    internal val generalRankingsComponent = lazy(LazyThreadSafetyMode.NONE) {
        RankingsGeneralDependencies(
            commonDI = app,
            rankingsDI = getRankingsModule()
        )
    }

    /**
     * Reading quizResultsComponent.value and then generalRankingsComponent.value builds RankingsDI
     * once, on the first read. Both containers then receive that same instance.
     */
    fun getRankingsModule(): RankingsDI {
        return rankingsComponent.value
    }
}
