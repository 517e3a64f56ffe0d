package com.cylario.profile

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.cylario.core.repositories.config.ExactTime
import com.cylario.core.repositories.profile.ProfileRepository
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Observes the process lifecycle: each time the app comes back to the foreground, the signed-in
 * user's access token is refreshed once it is older than [REFRESH_INTERVAL] on the server-corrected
 * clock (or was never refreshed). Going to the background cancels a refresh still running.
 */
class TokenRefreshHandler(
    private val profileRepository: ProfileRepository,
    private val exactTime: ExactTime
) : DefaultLifecycleObserver {

    private var refreshDisposable: Disposable? = null

    override fun onStart(owner: LifecycleOwner) {
        if (!profileRepository.isLoggedIn()) return
        val lastRefresh = profileRepository.getTokenRefreshDate()
        // Example: 31 minutes since the last refresh is 1,860,000 ms, which is at least the
        // 1,800,000 of REFRESH_INTERVAL, so a refresh starts.
        if (lastRefresh == null || exactTime.time - lastRefresh >= REFRESH_INTERVAL) {
            // A refresh still running is cancelled first, so at most one runs.
            refreshDisposable?.dispose()
            // Both outcomes are ignored; after a failure the next start checks the date again.
            refreshDisposable = profileRepository.updateToken().subscribe({}, {})
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        refreshDisposable?.dispose()
        refreshDisposable = null
    }

    companion object {
        val REFRESH_INTERVAL: Long = TimeUnit.MINUTES.toMillis(30)
    }
}
