/*
 * Handles a match's tickets button: it picks a URL for the current language, formats it through
 * ProfileRepository, reports the purchase to analytics, then emits either a dialog message or the
 * URL. Each click sets exactly one of the two single-use events.
 */
package com.cylario.squad.rankings.calendar

import android.net.Uri
import com.cylario.core.analytics.Analytics
import com.cylario.core.analytics.TicketSource
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.core.repositories.squad.MatchItemWithTicketsInfo
import com.galvimex.coreui.utils.SingleLiveEvent

class TicketsActionState(
        private  val settingsRepository: SettingsRepository,
        private val profileRepository: ProfileRepository,
        private val analytics: Analytics
) {
    val openUrl = SingleLiveEvent<String>()
    val showDialogMessage = SingleLiveEvent<DialogMessage>()

    fun onTicketsButtonClick(match: MatchItemWithTicketsInfo, source: TicketSource) {
        // An empty or missing localized URL falls back to ticketsUrl.italian; a null ticketsUrl
        // leaves url null.
        val url = if (match.ticketsUrl?.getValue(settingsRepository.currentLanguage)
                        .isNullOrEmpty()
        ) match.ticketsUrl?.italian else match.ticketsUrl?.getValue(settingsRepository.currentLanguage)

        val homeTeam = match.matchItem.homeTeam.name
        val awayTeam = match.matchItem.awayTeam.name
        // A null url is formatted as an empty string.
        val resolvedUrl = profileRepository.formatUrl(url ?: "")

        // Analytics gets the decoded raw URL, not resolvedUrl.
        analytics.trackBuyTicket(
                source,
                match.matchItem,
                profileRepository.isLoggedIn(),
                Uri.decode(url ?: "")
        )

        // With a popup, the URL is carried in the dialog message instead of being opened; a
        // missing message becomes empty text.
        if (match.showPopupBeforeUrlOpen) {
            val popupMessage =
                    match.popupMessage?.getValue(settingsRepository.currentLanguage) ?: ""
            showDialogMessage.value =
                    DialogMessage(popupMessage, resolvedUrl)
        }
        else openUrl.value = resolvedUrl
    }
}
