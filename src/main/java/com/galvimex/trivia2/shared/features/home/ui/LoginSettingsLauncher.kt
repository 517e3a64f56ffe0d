/*
 * Clears the stored account, fetches settings, and turns the response into one home-content action
 * for the dispatcher. The home content has a page for each PageType, titled by the string resource
 * provider, plus the main sponsor and gifts popup from the settings response. Any failure except
 * cancellation is logged and mapped to a not-loaded error action. The dispatcher is called once,
 * after the try/catch.
 */
package com.galvimex.trivia2.shared.features.home.ui

import com.galvimex.kmm.gaba.base.ResultDispatcher
import com.galvimex.trivia2.shared.features.home.domain.entity.TriviaHomeEntity
import com.galvimex.trivia2.shared.features.home.domain.entity.TriviaHomePageEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginSettingsLauncher(private val deps: HomeFeature) :
    (CoroutineScope, ResultDispatcher<HomeFeature.HomeAction>) -> Job {
    override fun invoke(
        scope: CoroutineScope,
        dispatcher: ResultDispatcher<HomeFeature.HomeAction>
    ) = scope.launch {
        val newContentAction = try {
            // The account is cleared first, so if this throws, settings are never fetched and the
            // error action is sent instead.
            deps.accountRepository.clearAccount()
            val response = deps.settingsRepository.fetchSettings()
            HomeFeature.HomeAction.ContentLoaded(
                TriviaHomeEntity(
                    pages = TriviaHomePageEntity.PageType.values().map { page ->
                        TriviaHomePageEntity(
                            type = page,
                            title = when (page) {
                                TriviaHomePageEntity.PageType.QUIZZES -> deps.stringResourceProvider.homeQuizzes()
                                TriviaHomePageEntity.PageType.RESULTS -> deps.stringResourceProvider.homeResults()
                                TriviaHomePageEntity.PageType.RANKING -> deps.stringResourceProvider.homeRanking()
                            }
                        )
                    },
                    sponsor = response.mainSponsor
                ),
                response.mainGiftsPopup
            )
        } catch (e: Exception) {
            // rethrow so that cancellation propagates
            if (e is CancellationException) throw e

            deps.logger.logError(deps, "login/settings", e)

            HomeFeature.HomeAction.ContentNotLoaded(
                deps.errorMapper.toErrorEntity(e)
            )
        }
        // The dispatch sits outside the try, so an exception thrown by the dispatcher is not
        // caught or logged here.
        dispatcher(newContentAction)
    }
}
