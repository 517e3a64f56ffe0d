/*
 * Boots dependency injection, third-party libraries and process lifecycle observers when the
 * process starts, and keeps the profile token refreshed while the app is in the foreground. Both
 * setting profileRepository and a process resume call updateToken, which cancels the previous
 * refresh subscription before starting a new one. A process pause cancels the current one. Once
 * prefsUtils is set, getResources wraps resources in the stored language and caches one language
 * at a time.
 */
package com.cylario.app

import android.app.Application
import android.content.res.Resources
import android.os.Build
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.cylario.app.di.interactorsModule
import com.cylario.app.di.radioModule
import com.cylario.app.di.repositoriesModule
import com.cylario.app.di.uiModule
import com.cylario.core.di.coreModule
import com.cylario.core.prefs.PrefUtilsKeeper
import com.cylario.core.prefs.PrefsUtils
import com.cylario.core.repositories.onetrust.OneTrustRepository
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.profile.ProfileRepositoryOwner
import com.cylario.core.utils.RxUtils
import com.cylario.home.home.utils.HomePopUpHandler
import com.cylario.home.trivia.TriviaAnalyticsImpl
import com.cylario.profile.TokenRefreshHandler
import com.google.android.gms.ads.MobileAds
import com.jakewharton.threetenabp.AndroidThreeTen
import com.galvimex.coreui.di.coreUIModule
import com.galvimex.coreui.utils.DeepLinkUtils
import com.galvimex.kotlin.extensions.wrapLocale
import com.galvimex.trivia2.Trivia
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import io.reactivex.disposables.Disposable
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import java.util.Locale

class MilanApp : Application(), LifecycleObserver, PrefUtilsKeeper, ProfileRepositoryOwner, HomePopUpHandler {

    override var prefsUtils: PrefsUtils? = null
    override var profileRepository: ProfileRepository? = null
        set(value) {
            // Assigning a repository refreshes the token at once; assigning null only disposes the
            // old subscription and leaves tokenDisposable null.
            field = value
            updateToken()
        }

    override var shouldShowPopUp: Boolean = true

    private var tokenDisposable: Disposable? = null

    override fun onCreate() {
        super.onCreate()
        DeepLinkUtils.init(this,
                listOf("SplashActivity",
                        "DeepLinksActivity"))
        // The returned KoinApplication supplies the arguments for TokenRefreshHandler and
        // initOneTrust below, so Koin has to start before those lines run.
        val app = initDependencies()
        initLibraries()
        RxUtils.initErrorHandler()
        // Both constructor arguments are resolved by type from the Koin container.
        ProcessLifecycleOwner.get().lifecycle.addObserver(TokenRefreshHandler(app.koin.get(), app.koin.get()))
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // WebView data directories cannot be shared between processes
            val processName = getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        MobileAds.initialize(this) {}
        // On resume the token refresh is restarted, and on pause the current refresh subscription
        // is disposed.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                updateToken()
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                tokenDisposable?.dispose()
            }
        })
        Trivia.setAnalytics(TriviaAnalyticsImpl())
        initOneTrust(app.koin.get())
        UAirship.shared().pushManager
    }

    private fun initOneTrust(oneTrustRepository: OneTrustRepository) {
        oneTrustRepository.initOneTrust()
    }

    private fun updateToken() {
        // Disposing first keeps at most one refresh subscription held in tokenDisposable.
        tokenDisposable?.dispose()
        tokenDisposable = profileRepository?.updateToken()?.subscribe {}
    }

    // Resources already wrapped with the chosen language, keyed by language
    private val wrappedResource = mutableMapOf<String, Resources>()

    override fun getResources(): Resources {
        val resources = super.getResources()

        // Until prefsUtils is assigned, resources are returned unwrapped and nothing is cached.
        if (prefsUtils == null) {
            return resources
        }
        // Falls back to the device default language when no language is stored.
        val language = prefsUtils?.language ?: Locale.getDefault().language
        wrappedResource[language]?.let {
            return it
        }
        // The instance from super is wrapped in place and then cached.
        resources.wrapLocale(Locale(language))
        // Clearing keeps only the latest language. For example, switching from "en" to "it" drops
        // the "en" entry, so a later switch back to "en" wraps again.
        wrappedResource.clear()
        wrappedResource[language] = resources
        return resources
    }

    private fun initLibraries() {
        AndroidThreeTen.init(this)
        Autopilot.automaticTakeOff(this)
    }

    /**
     * The spread operator expands the repositoriesModule array into the single module list.
     */
    private fun initDependencies() = startKoin {
        androidContext(this@MilanApp)
        modules(listOf(coreModule, coreUIModule, *repositoriesModule, interactorsModule, uiModule, radioModule))
    }
}
