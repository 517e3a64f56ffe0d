/*
 * Runs the startup work behind the splash screen and emits one command when it ends. loadData zips
 * config loading, a token update and a fixed timer, so the splash lasts at least
 * SPLASH_MIN_DELAY_IN_SECONDS even when both calls finish sooner. Notification setup runs only
 * after all three complete. The class is meant to be added as a lifecycle observer: onStart starts
 * a fresh load and onStop disposes it.
 */
package com.cylario.home.splash

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.cylario.core.repositories.config.ConfigRepository
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.settings.NotificationsRepository
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.viewmodel.BaseViewModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import java.util.concurrent.TimeUnit
import org.koin.core.component.get
import org.koin.core.component.inject

class SplashViewModel : BaseViewModel(), DefaultLifecycleObserver {

    private val configRepository: ConfigRepository = get()
    private val profileRepository: ProfileRepository = get()
    private val notificationsRepository by inject<NotificationsRepository>()

    val navigateLiveData = SingleLiveEvent<Command>()

    private fun loadData() {
        // Disposes any load still running, so a restart never leaves two subscriptions posting
        // commands.
        disposable?.dispose()
        // This local name shadows the inherited field; it is stored into that field once subscribe
        // returns.
        val disposable = Singles.zip(
            configRepository.loadConfig().toSafeSingle(),
            profileRepository.updateToken().toSafeSingle(),
            Single.timer(SPLASH_MIN_DELAY_IN_SECONDS, TimeUnit.SECONDS)
        )
        .flatMapCompletable {
            notificationsRepository.setupNotificationsIfNeeded()
        }
        .observeOnMain()
        .subscribe(
            { navigateLiveData.value = Command.OPEN_HOME_SCREEN },
            { navigateLiveData.value = Command.OPEN_HOME_SCREEN }
        )
        this.disposable = disposable
    }

    /**
     * Each start restarts everything, including the timer, so coming back to a stopped splash
     * waits the full delay again.
     */
    override fun onStart(owner: LifecycleOwner) {
        loadData()
    }

    override fun onStop(owner: LifecycleOwner) {
        disposable?.dispose()
    }

    /**
     * Errors become true, so config or token failures never fail the zip; the Boolean itself is
     * not used afterwards.
     */
    private fun Completable.toSafeSingle(): Single<Boolean> {
        return toSingleDefault(true).onErrorReturn { true }
    }

    enum class Command {
        OPEN_HOME_SCREEN,
    }

    companion object {
        private const val SPLASH_MIN_DELAY_IN_SECONDS = 3L
    }
}
