/*
 * Drives the home screen as a state machine: the first state holds the home title and a Loading
 * scene, and Load is queued as the first input. Each HomeAction goes through reduce, which returns
 * the next State and possibly a command, and through produceEvent, which may turn it into a
 * one-off HomeEvent for the UI. Commands report back by dispatching further HomeActions, such as
 * Dismiss once the settings are cleared.
 */
package com.galvimex.trivia2.shared.features.home.ui

import com.galvimex.kmm.gaba.base.Feature
import com.galvimex.kmm.gaba.base.Next
import com.galvimex.kmm.gaba.base.cmd.cmd
import com.galvimex.kmm.gaba.base.next.next
import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.StringKMM
import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.base.TriviaLogger
import com.galvimex.trivia2.shared.features.account.domain.repository.AccountRepository
import com.galvimex.trivia2.shared.features.base.gaba.entity.LoadState
import com.galvimex.trivia2.shared.features.base.gaba.entity.withData
import com.galvimex.trivia2.shared.features.base.gaba.entity.withError
import com.galvimex.trivia2.shared.features.base.gaba.entity.withRefreshing
import com.galvimex.trivia2.shared.features.base.gaba.entity.TriviaErrorEntity
import com.galvimex.trivia2.shared.features.common.data.mapper.ErrorMapper
import com.galvimex.trivia2.shared.features.home.domain.entity.TriviaHomeEntity
import com.galvimex.trivia2.shared.features.home.ui.HomeFeature.HomeAction.*
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaGiftsPopupEntity
import com.galvimex.trivia2.shared.features.settings.domain.repository.SettingsRepository
import kotlinx.coroutines.launch

class HomeFeature(
    val accountRepository: AccountRepository,
    val settingsRepository: SettingsRepository,
    val stringResourceProvider: StringProvider,
    val errorMapper: ErrorMapper,
    val logger: TriviaLogger
) : Feature<HomeFeature.State, HomeFeature.HomeAction, HomeFeature.HomeEvent> {

    override fun getInitialInputs(): List<HomeAction> = listOf(Load)

    override fun getInitialState() = State(
        title = stringResourceProvider.homeTitle(),
        scene = LoadState.Loading()
    )

    override fun produceEvent(state: State, input: HomeAction): HomeEvent? {
        // Only three actions yield an event: ContentLoaded gives ShowGiftsPopup just when its
        // giftsPopup is non-null, while terms clicks and OpenQuizById pass their url or id through
        // unchanged. Every other action, Load and OnPlayClicked included, yields null.
        return when (input) {
            is ContentLoaded -> input.giftsPopup?.let { HomeEvent.ShowGiftsPopup(it) }
            is OnTermsAndConditionsClicked -> HomeEvent.OpenUrl(input.url)
            is OpenQuizById -> HomeEvent.OpenQuizById(input.quizId)
            else -> null
        }
    }

    override fun reduce(state: State, input: HomeAction): Next<State, HomeAction> {
        // The when has no else, so every HomeAction must have a branch here. OpenQuizById,
        // Dismiss, terms clicks and Idle keep the state as is; whatever effect they have comes
        // only from produceEvent.
        return when (input) {
            // Load passes the current scene through withRefreshing with isRefreshing false. It
            // then starts a command that calls LoginSettingsLauncher with this feature, the
            // command's receiver and the dispatcher. In this reducer, only ContentLoaded or
            // ContentNotLoaded change the scene afterwards.
            Load -> next(
                state = state.copy(
                    scene = state.scene.withRefreshing(
                        isRefreshing = false
                    )
                ),
                cmd { dispatcher -> LoginSettingsLauncher(this@HomeFeature)(this, dispatcher) }
            )
            is ContentLoaded -> next(
                state = state.copy(scene = state.scene.withData(input.data))
            )
            is ContentNotLoaded -> next(
                state = state.copy(
                    scene = state.scene.withError(input.error, isRefreshing = false)
                )
            )

            is OnPlayClicked -> {
                if (input.doNotShowThisMore) {
                    next(
                        state = state,
                        // Update the settings, then report back with Dismiss.
                        cmd { dispatcher ->
                            launch {
                                // Dismiss is dispatched only after clearSettings returns inside
                                // the coroutine, and Dismiss itself leaves the state unchanged.
                                settingsRepository.clearSettings()
                                dispatcher(Dismiss)
                            }
                        }
                    )
                } else {
                    // With the flag false the click is a no-op: same state, no command and no
                    // event.
                    next(
                        state = state
                    )
                }
            }

            is OpenQuizById,
            Dismiss,
            is OnTermsAndConditionsClicked,
            Idle -> next(state)
        }
    }

    @Swift
    data class State(
        val title: StringKMM,
        val scene: LoadState<TriviaHomeEntity>
    )

    sealed class HomeAction {
        object Load : HomeAction()

        /**
         * The data replaces the scene's content, and a present popup is also emitted as
         * ShowGiftsPopup.
         */
        data class ContentLoaded(
            val data: TriviaHomeEntity,
            val giftsPopup: TriviaGiftsPopupEntity?
        ) : HomeAction()

        data class ContentNotLoaded(
            val error: TriviaErrorEntity
        ) : HomeAction()

        /**
         * Idle changes neither the state nor produces any event.
         */
        object Idle : HomeAction()

        data class OnPlayClicked(val doNotShowThisMore: Boolean) : HomeAction()

        data class OnTermsAndConditionsClicked(val url: String) : HomeAction()

        data class OpenQuizById(val quizId: String) : HomeAction()
        object Dismiss : HomeAction()
    }

    @Swift
    sealed class HomeEvent {
        data class OpenUrl(val url: String) : HomeEvent()
        data class OpenQuizById(val quizId: String) : HomeEvent()
        data class ShowGiftsPopup(val giftsPopup: TriviaGiftsPopupEntity) : HomeEvent()
    }
}
