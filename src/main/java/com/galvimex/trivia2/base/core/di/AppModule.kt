/*
 * Registers the feature's Koin singletons into a given module. It builds one FeatureComponent from
 * the constructor arguments and the Android application, then adds analytics, platform
 * dependencies, the logger, the string provider and three named coroutine dispatchers. All but the
 * computation dispatcher are read back from that FeatureComponent, either directly or through
 * TriviaDependencies. So they share its instances, and resolving any of them first builds the
 * component. The debug flag sets both the logger and loggingEnabled.
 */
package com.galvimex.trivia2.base.core.di

import com.galvimex.trivia2.base.coreui.TriviaStringProvider
import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.TriviaAnalytics
import com.galvimex.trivia2.shared.TriviaConfig
import com.galvimex.trivia2.shared.base.ContestantIdStorage
import com.galvimex.trivia2.shared.base.TriviaDependencies
import com.galvimex.trivia2.shared.base.TriviaGiftsPopupPrefs
import com.galvimex.trivia2.shared.base.TriviaLogger
import com.galvimex.trivia2.shared.di.FeatureComponent
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.qualifier.named

class AppModule(
    private val interceptor: Interceptor?,
    private val debug: Boolean,
    private val config: TriviaConfig,
    private val analytics: TriviaAnalytics
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            // androidApplication() needs Koin to have been started with an Android context. It is
            // called three times here, and each call returns the same Application.
            single {
                FeatureComponent(
                    config = config,
                    analytics = analytics,
                    platform = TriviaDependencies(
                        app = androidApplication(),
                        interceptor = interceptor
                    ),
                    stringResourceProvider = TriviaStringProvider(),
                    logger = TriviaLogger(debug),
                    loggingEnabled = debug,
                    contestantStorage = ContestantIdStorage(androidApplication()),
                    giftsPopupStorage = TriviaGiftsPopupPrefs(androidApplication())
                )
            }

            single<TriviaAnalytics> {
                (AnalyticsGetter)(this, it)
            }

            single {
                (SharedBaseGetter)(this, it)
            }

            single {
                (SharedDataGetter)(this, it)
            }

            single<StringProvider> {
                (SharedConfigGetter)(this, it)
            }

            // Dispatchers are bound by qualifier, so consumers must ask for these exact names. BG
            // comes from ioDispatcher and UI from mainDispatcher of TriviaDependencies.
            single<CoroutineDispatcher>(named("BG_DISPATCHER")) {
                (BaseContextGetter)(this, it)
            }

            single<CoroutineDispatcher>(named("UI_DISPATCHER")) {
                (BaseSettingsGetter)(this, it)
            }

            single<CoroutineDispatcher>(named("COMPUTATION_DISPATCHER")) {
                (DefaultDispatcherProvider)(this, it)
            }
        }
    }
}
