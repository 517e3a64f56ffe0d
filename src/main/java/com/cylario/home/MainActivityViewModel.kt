/*
 * Drives the main screen's onboarding flag, its floating radio button and the live-audio analytics
 * from the radio player's state. On creation it reads and updates the onboarding preference,
 * observes the player state with no lifecycle owner, and hands the profile repository to the
 * application. Each state change sets the button's visibility, may log an analytics event, and
 * only then stores the new state in radioButtonState. Because of that, the handler can compare
 * each new state with the previous one, and onCleared must remove the observer.
 */
package com.cylario.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.cylario.core.analytics.Analytics
import com.cylario.core.prefs.PrefsUtils
import com.cylario.core.radio.PlayerState
import com.cylario.core.radio.RadioManager
import com.cylario.core.radio.TrackEntity
import com.cylario.core.radio.getMatchDate
import com.cylario.core.radio.getMatchId
import com.cylario.core.radio.getMatchTitle
import com.cylario.core.repositories.deepLinks.DeepLinksRepository
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.profile.ProfileRepositoryOwner
import com.cylario.core.repositories.settings.SettingsRepository
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.viewmodel.BaseViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MainActivityViewModel : BaseViewModel(), KoinComponent {
    private val radioManager: RadioManager by inject()
    private val settingsRepository: SettingsRepository by inject()
    private val profileRepository: ProfileRepository by inject()
    private val application: Application by inject()
    private val prefs: PrefsUtils by inject()
    val deepLinksRepository: DeepLinksRepository by inject()
    val showOnboarding = MutableLiveData<Boolean>()
    val isRadioButtonVisible = MutableLiveData<Boolean>()
    val radioButtonState = MutableLiveData<PlayerState>()
    val showRadioDialog = SingleLiveEvent<Unit>()


    /**
     * Fires the one-shot dialog event only while the button is visible; in every other case the
     * call does nothing.
     */
    fun showRadioDialog() {
        if (isRadioButtonVisible.value == true)
            showRadioDialog.value = Unit
    }

    /**
     * The current track may be null, and then every analytics field falls back to an empty string.
     * radioButtonState still holds the previous state until the last line runs.
     */
    private val radioStateObserver = Observer<PlayerState> {
        val track: TrackEntity? = radioManager.getCurrentTrack().value
        when (it) {
            PlayerState.STATE_BUFFERING -> {
                isRadioButtonVisible.value = true
            }
            PlayerState.STATE_PLAYING -> {
                isRadioButtonVisible.value = true
                // Playing right after a paused state counts as a resume. Any other previous state
                // counts as a start, including buffering or null on the first emission.
                if (radioButtonState.value == PlayerState.STATE_PAUSED) {
                    analytics.trackLiveAudioPlayAgain(
                        track?.getMatchTitle() ?: "",
                        track?.getMatchId() ?: "",
                        track?.getMatchDate() ?: "",
                        settingsRepository.currentLanguage
                    )
                } else {
                    analytics.trackLiveAudioStart(
                        track?.getMatchTitle() ?: "",
                        track?.getMatchId() ?: "",
                        track?.getMatchDate() ?: "",
                        settingsRepository.currentLanguage
                    )
                }
            }
            PlayerState.STATE_PAUSED -> {
                isRadioButtonVisible.value = true
                analytics.trackLiveAudioPause(
                    track?.getMatchTitle() ?: "",
                    track?.getMatchId() ?: "",
                    track?.getMatchDate() ?: "",
                    settingsRepository.currentLanguage
                )
            }
            PlayerState.STATE_STOPPED -> {
                isRadioButtonVisible.value = true
            }
            PlayerState.STATE_NONE -> {
                isRadioButtonVisible.value = false
                // A stop is logged only when the previous state was not already NONE or STOPPED,
                // so repeated idle states log nothing. On the first emission radioButtonState is
                // null, so an initial NONE does log a stop.
                if (radioButtonState.value != PlayerState.STATE_NONE && radioButtonState.value != PlayerState.STATE_STOPPED) {
                    analytics.trackLiveAudioStop(
                        track?.getMatchTitle() ?: "",
                        track?.getMatchId() ?: "",
                        track?.getMatchDate() ?: "",
                        settingsRepository.currentLanguage
                    )
                }

            }
            // An error hides the button and follows the same stop-logging rule as NONE.
            PlayerState.STATE_ERROR -> {
                isRadioButtonVisible.value = false
                if (radioButtonState.value != PlayerState.STATE_NONE && radioButtonState.value != PlayerState.STATE_STOPPED) {
                    analytics.trackLiveAudioStop(
                        track?.getMatchTitle() ?: "",
                        track?.getMatchId() ?: "",
                        track?.getMatchDate() ?: "",
                        settingsRepository.currentLanguage
                    )
                }
            }
            else -> {
                // Any state not listed above hides the button and logs nothing.
                isRadioButtonVisible.value = false
            }
        }
        // This must stay last so the comparisons above see the previous state rather than the
        // current one.
        radioButtonState.value = it

    }

    init {

        // On first launch the flag is saved at once, so onboarding is requested only one time.
        // Later launches skip onboarding and run the login check instead.
        if (!prefs.isOnboardingShown) {
            prefs.setOnBoardingShown(true)
            showOnboarding.value = true
        } else {
            showOnboarding.value = false
            profileRepository.checkUrbanAirshipIsLoggedIn()
        }
        // observeForever has no owner that would remove the observer. If the player already has a
        // state, LiveData delivers it right away.
        radioManager.getPlayerState().observeForever(radioStateObserver)
        (application as ProfileRepositoryOwner).profileRepository = profileRepository
    }

    override fun onCleared() {
        super.onCleared()
        // This must be the same observer instance that was registered in init, or it stays
        // attached.
        radioManager.getPlayerState().removeObserver(radioStateObserver)
    }
}
