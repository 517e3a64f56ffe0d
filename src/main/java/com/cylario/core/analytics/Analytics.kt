/*
 * Declares the events the app reports about user interaction, with no implementation in this
 * package. Callers pass screen and content context, often as enums from this package, several of
 * which carry a string label field, together with content entities such as NewsEntity,
 * VideoEntity, MediaEntity or MatchItem. Methods are grouped by screen, and enableTracking takes a
 * single on/off Boolean.
 */
package com.cylario.core.analytics

import com.cylario.core.repositories.kentico.MediaEntity
import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.core.repositories.kentico.VideoEntity
import com.cylario.core.repositories.settings.SettingsItemEntity
import com.cylario.core.repositories.squad.MatchItem

interface Analytics {
    // Tracking
    fun enableTracking(enable: Boolean)

    // Generic
    fun trackHomeContent(type: String?, layout: String)
    /**
     * trackTickets, trackShop and trackCartItemClick all receive the login state and the
     * destination URL, so events can tell logged-in visits from anonymous ones.
     */
    fun trackTickets(isLoggedIn: Boolean, url: String)
    fun trackCalendarAndStandings(selectedTab: String, selectedFilter: String?)
    fun trackShop(isLoggedIn: Boolean, url: String)
    fun trackLogout()
    fun trackNotificationsChanged(tag: String?, enable: Boolean)
    fun trackUser(isLoggedIn: Boolean)
    fun trackMenu(menuEntry: String)
    fun trackBurgerClick()
    fun trackOnboardingSkip(page: String?)
    fun trackOnboardingNext(page: String?)
    fun trackLogin(loginSource: LoginSourceScreen)
    /**
     * The four live-audio methods share one signature of match title, id, date and stream, all
     * non-null strings, so every playback transition is reported with the same match context.
     */
    fun trackLiveAudioStart(matchTitle: String, matchId: String, matchDate: String, stream: String)
    fun trackLiveAudioStop(matchTitle: String, matchId: String, matchDate: String, stream: String)
    fun trackLiveAudioPause(matchTitle: String, matchId: String, matchDate: String, stream: String)
    fun trackLiveAudioPlayAgain(matchTitle: String, matchId: String, matchDate: String, stream: String)

    // Generic
    fun trackSeeMore(tab: String?)
    fun trackCartClick()
    fun trackCartItemClick(cartItem: CartItem, url: String, isLoggedIn: Boolean)
    fun trackMatchCenterTab(selectedTab: String?)

    // Player
    fun trackPlayersTab(selectedTab: PlayersTab)
    fun trackPlayerDetails(selectedTab: PlayerDetailsTab, playerName: String)
    fun trackPlayerStore(playerName: String)

    // User
    fun trackUserTab(selectedTab: UserTab)
    fun trackUserAccount()

    // Settings
    fun trackSettingsTab(settingsTab: String?)
    fun trackSettingsItemClick(type: SettingsItemEntity.SettingsItemType)
    fun trackSettingsChangeLanguage(language: String?)

    // Home
    fun trackHomeScroll(page: Int)
    fun trackNextNews()
    fun trackNextVideo()
    /**
     * id, title and language are nullable, so a share can be reported even when the content lacks
     * any of them.
     */
    fun trackShare(shareType: ShareType, id: String?, title: String?, language: String?)

    // News
    fun trackNewsTab(selectedTab: String?)
    fun trackNewsScroll(category: String?, page: Int)
    fun trackNewsDetails(newsEntity: NewsEntity, newsSource: NewsSource)

    // Videos
    fun trackVideoDetails(videoSource: VideoSource, videoEntity: VideoEntity)

    // Gallery
    fun trackPhotoGalleryTab(selectedTab: String?)
    fun trackPhotoGalleryScroll(tab: String?, page: Int)
    fun trackGalleryDetails(gallerySource: GallerySource, gallery: MediaEntity)

    // Match Center
    fun trackMatchCenter(type: MatchCenterType, source: MatchCenterSource, match: MatchItem)

    // Ticket
    fun trackBuyTicket(ticketSource: TicketSource, match: MatchItem, isLoggedIn: Boolean, url: String)
}
