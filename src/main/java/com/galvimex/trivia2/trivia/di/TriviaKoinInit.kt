/*
 * Configures a KoinApplication for the trivia feature, serving as the configuration function that
 * TriviaFragment passes to KoinAppConfigurer when it builds a new Koin application. invoke first
 * binds the Android Application as Koin's context, which definitions such as
 * ActivityTrackerDefinition need through androidApplication(). It then registers the feature
 * modules. The constructor values come from the fragment's arguments and the Trivia entry point,
 * and they are passed into AppModule.
 */
package com.galvimex.trivia2.trivia.di

import android.app.Application
import com.galvimex.trivia2.base.commonui.di.CommonUiModule
import com.galvimex.trivia2.base.core.di.AppModule
import com.galvimex.trivia2.features.gifts.ui.di.GiftsModule
import com.galvimex.trivia2.features.home.ui.di.HomeModuleDefinition
import com.galvimex.trivia2.features.questions.ui.di.QuestionsModule
import com.galvimex.trivia2.features.quizzes.rankings.ui.di.QuizRankingsModule
import com.galvimex.trivia2.features.quizzes.results.ui.di.ResultsDiModule
import com.galvimex.trivia2.features.quizzes.ui.di.QuizzesModuleDefinition
import com.galvimex.trivia2.features.rankings.general.ui.di.RankingsGeneralModule
import com.galvimex.trivia2.features.rankings.ui.di.RankingsDiModule
import com.galvimex.trivia2.features.results.ui.di.ResultsModule
import com.galvimex.trivia2.shared.TriviaAnalytics
import com.galvimex.trivia2.shared.TriviaConfig
import com.galvimex.trivia2.trivia.routers.di.RoutersModule
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.module

internal class TriviaKoinInit(
    private val application: Application,
    private val config: TriviaConfig,
    private val logsEnabled: Boolean,
    private val analytics: TriviaAnalytics,
    private val interceptor: Interceptor?
) : Function1<KoinApplication, Unit> {
    /**
     * The parameter shadows the application property, so the Android Application has to be read as
     * this.application.
     */
    override fun invoke(application: KoinApplication) {
        application.androidContext(this.application)
        // Entries declared as module-building functions are wrapped with module(moduleDeclaration
        // = ...); the others are already Module instances.
        application.modules(
            module(moduleDeclaration = AppModule(interceptor, logsEnabled, config, analytics)),
            module(moduleDeclaration = CommonUiModule),
            RoutersModule,
            module(moduleDeclaration = TriviaModule),
            module(moduleDeclaration = HomeModuleDefinition.instance),
            GiftsModule,
            module(moduleDeclaration = QuizzesModuleDefinition.instance),
            module(moduleDeclaration = QuestionsModule),
            QuizRankingsModule,
            ResultsDiModule,
            ResultsModule,
            module(moduleDeclaration = RankingsDiModule),
            module(moduleDeclaration = RankingsGeneralModule),
        )
    }
}
