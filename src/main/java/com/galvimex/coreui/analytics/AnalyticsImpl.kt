/*
 * Turns app UI actions into analytics events: each Analytics override maps its enum, entity or
 * match arguments to a Bundle of string-keyed parameters and passes it to trackEvent, which logs
 * it on one shared FirebaseAnalytics instance. Only trackMenu also reports to Airship, sending a
 * screen view and a custom event named by the raw menu id before its Firebase event.
 * enableTracking sets all four consent types to one status and switches collection on or off in
 * the same call. Event names and parameter keys live in the companion object, and match dates go
 * through one shared UTC day-month-year formatter.
 */
package com.galvimex.coreui.analytics

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf

import com.cylario.core.analytics.Analytics
import com.cylario.core.analytics.CartItem
import com.cylario.core.analytics.GallerySource
import com.cylario.core.analytics.LoginSourceScreen
import com.cylario.core.analytics.MatchCenterSource
import com.cylario.core.analytics.MatchCenterType
import com.cylario.core.analytics.NewsSource
import com.cylario.core.analytics.PlayerDetailsTab
import com.cylario.core.analytics.PlayersTab
import com.cylario.core.analytics.RadioSource
import com.cylario.core.analytics.ShareType
import com.cylario.core.analytics.StreamType
import com.cylario.core.analytics.TicketSource
import com.cylario.core.analytics.UserTab
import com.cylario.core.analytics.VideoSource
import com.cylario.core.repositories.drawermenu.MenuId
import com.cylario.core.repositories.kentico.MediaEntity
import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.core.repositories.kentico.VideoEntity
import com.cylario.core.repositories.settings.SettingsItemEntity
import com.cylario.core.repositories.squad.MatchItem
import com.cylario.core.utils.logD
import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Holds no mutable state of its own beyond the Firebase handle, so every method can be called in
 * any order; the constructor context is used only to obtain that handle.
 */
class AnalyticsImpl(context: Context) : Analytics {

    /**
     * FirebaseAnalytics.getInstance returns the app-wide instance, so several AnalyticsImpl
     * objects would all log into the same Firebase session.
     */
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun trackBuyTicket(
        source: TicketSource,
        match: MatchItem,
        isLoggedIn: Boolean,
        url: String
    ) {
        // Used as an expression, this when must cover every TicketSource, so adding a constant to
        // that enum will not compile until it gets a label here.
        val sourceName = when (source) {
            TicketSource.CALENDAR -> "Calendar"
            TicketSource.HOME -> "Home"
        }
        // Home team name, the literal " vs ", then away team name: teams named Lions and Eagles
        // give "Lions vs Eagles"; trackMatchCenter builds the same title inline.
        val title = match.homeTeam.name + " vs " + match.awayTeam.name
        // bundleOf picks the Bundle setter from each value's runtime type, so logged_in is stored
        // as a boolean and the date as a string produced by optaDateFormat, for example day five
        // of month seven gives "05 07" followed by the four-digit year.
        val bundle = bundleOf(
            SOURCE to sourceName,
            TITLE to title,
            KEY_MATCH_ID to match.matchId,
            KEY_IS_LOGGED_IN to isLoggedIn,
            KEY_DATE to optaDateFormat.format(match.date),
            KEY_URL to url
        )
        trackEvent(BUY_TICKET, bundle)
    }

    override fun trackPlayerStore(name: String) {
        // The player_store constant, despite its KEY_ prefix, is the event name here; the player's
        // name is the only parameter.
        trackEvent(KEY_PLAYER_STORE, bundleOf(KEY_PLAYER_NAME to name))
    }

    override fun trackPlayersTab(tab: PlayersTab) {
        // English labels are hard-coded rather than taken from the enum names, so renaming a
        // PlayersTab constant does not change what is logged.
        val tabName = when (tab) {
            PlayersTab.ALL -> "All"
            PlayersTab.GOALKEEPERS -> "Goalkeepers"
            PlayersTab.DEFENDERS -> "Defenders"
            PlayersTab.MIDFIELDERS -> "Midfielders"
            PlayersTab.FORWARDS -> "Forwards"
        }
        trackEvent(
            EVENT_SQUAD_TAB,
            bundleOf(TAB to tabName)
        )
    }

    override fun trackPlayerDetails(tab: PlayerDetailsTab, name: String) {
        // Shares the tab parameter key with the squad tab event, so reports can compare both by
        // the same field.
        val tabName = when (tab) {
            PlayerDetailsTab.BIOGRAPHY -> "Biography"
            PlayerDetailsTab.STATISTICS -> "Statistics"
        }
        trackEvent(
            EVENT_PLAYER_DETAILS,
            bundleOf(KEY_PLAYER_NAME to name, TAB to tabName)
        )
    }

    override fun trackHomeScroll(page: Int) {
        // Page is stored as an int, not a string, which is also how the news and gallery scroll
        // events send it.
        trackEvent(EVENT_HOME_SCROLL, bundleOf(PAGE to page))
    }

    override fun trackCartClick() {
        // Called without a bundle, so trackEvent passes null and the event carries no parameters.
        trackEvent(EVENT_HOME_CART)
    }

    override fun trackCartItemClick(cartItem: CartItem, url: String, isLoggedIn: Boolean) {
        // Only the link label differs between the two cart items; URL and login state are passed
        // through unchanged.
        val linkName = when (cartItem) {
            CartItem.STORE -> "Store"
            CartItem.TICKETS -> "Tickets"
        }
        trackEvent(
            EVENT_HOME_CART_ITEM,
            bundleOf(KEY_IS_LOGGED_IN to isLoggedIn, KEY_URL to url, KEY_LINK to linkName)
        )
    }

    override fun trackLogin(source: LoginSourceScreen) {
        // All three branches log the same login event and differ only in the source label from the
        // companion constants.
        when (source) {
            LoginSourceScreen.ON_BOARDING -> trackEvent(EVENT_LOGIN, bundleOf(SOURCE to ON_BOARDING))
            LoginSourceScreen.MENU -> trackEvent(EVENT_LOGIN, bundleOf(SOURCE to MENU))
            LoginSourceScreen.OTHER -> trackEvent(EVENT_LOGIN, bundleOf(SOURCE to OTHER))
        }
    }

    override fun trackUserTab(tab: UserTab) {
        // KEY_USER_TAB holds the same "tab" string as TAB, so user tabs are reported under the
        // same parameter name as every other tab event.
        val bundle = when (tab) {
            UserTab.PROFILE -> bundleOf(KEY_USER_TAB to "Profile")
            UserTab.PREFERENCES -> bundleOf(KEY_USER_TAB to "Preferences")
            UserTab.ROSSONERO_HEART -> bundleOf(KEY_USER_TAB to "Rossonero")
        }
        trackEvent(EVENT_USER_TAB, bundle)
    }

    override fun trackLogout() {
        // Logout is always attributed to the menu source, whatever screen the caller is on.
        trackEvent(EVENT_LOGOUT, bundleOf(SOURCE to MENU))
    }

    override fun trackUserAccount() {
        trackEvent(EVENT_USER_ACCOUNT)
    }

    override fun trackOnboardingNext(page: String?) {
        // A null page is still put into the bundle as a null string value under source.
        trackEvent(EVENT_ONBOARDING_NEXT, bundleOf(SOURCE to page))
    }

    override fun trackOnboardingSkip(page: String?) {
        trackEvent(EVENT_ONBOARDING_SKIP, bundleOf(SOURCE to page))
    }

    /**
     * Single path to Firebase for every event; the default null bundle means an event with no
     * parameters.
     */
    private fun trackEvent(name: String, bundle: Bundle? = null) {
        firebaseAnalytics.logEvent(name, bundle)
    }

    /**
     * Builds a custom event named after the given string, then records both a screen view and the
     * event under that same name.
     */
    private fun trackAirshipEvent(name: String) {
        val event = CustomEvent.newBuilder(name).build()
        UAirship.shared().analytics.trackScreen(name)
        UAirship.shared().analytics.addEvent(event)
    }

    override fun trackSeeMore(tab: String?) {
        trackEvent(EVENT_VIDEO_SEE_MORE, bundleOf(TAB to tab))
    }

    /**
     * The Airship call runs first and for every menuID, including ones that fall through to the
     * else branch, so unknown ids still reach Airship but not Firebase.
     */
    override fun trackMenu(menuID: String) {
        this.trackAirshipEvent(menuID)
        // Branches compare against MenuId key strings in order and the first match wins; men and
        // women variants share one event name and differ only by the team_name parameter.
        when (menuID) {
            MenuId.HOME.key -> this.trackEvent(EVENT_HOME)
            MenuId.NEWS.key -> this.trackEvent(EVENT_NEWS)
            MenuId.VIDEOS.key -> this.trackEvent(EVENT_VIDEOS)
            MenuId.PODCASTS.key -> this.trackEvent(EVENT_PODCASTS)
            MenuId.GALLERY.key -> this.trackEvent(EVENT_GALLERY)
            MenuId.SETTINGS.key -> this.trackEvent(EVENT_SETTINGS)
            MenuId.MEN_TEAM.key -> this.trackEvent(EVENT_TEAM, bundleOf(KEY_TEAM_NAME to MEN_TEAM_NAME))
            MenuId.WOMEN_TEAM.key -> this.trackEvent(EVENT_TEAM, bundleOf(KEY_TEAM_NAME to WOMEN_TEAM_NAME))
            MenuId.MEN_CALENDAR_RESULTS.key -> this.trackEvent(EVENT_CALENDAR, bundleOf(KEY_TEAM_NAME to MEN_TEAM_NAME))
            MenuId.WOMEN_CALENDAR_RESULTS.key -> this.trackEvent(EVENT_CALENDAR, bundleOf(KEY_TEAM_NAME to WOMEN_TEAM_NAME))
            MenuId.MEN_STANDINGS.key -> this.trackEvent(EVENT_STANDINGS, bundleOf(KEY_TEAM_NAME to MEN_TEAM_NAME))
            MenuId.WOMEN_STANDINGS.key -> this.trackEvent(EVENT_STANDINGS, bundleOf(KEY_TEAM_NAME to WOMEN_TEAM_NAME))
            MenuId.MEN_SQUAD.key -> this.trackEvent(EVENT_SQUAD, bundleOf(KEY_TEAM_NAME to MEN_TEAM_NAME))
            MenuId.WOMEN_SQUAD.key -> this.trackEvent(EVENT_SQUAD, bundleOf(KEY_TEAM_NAME to WOMEN_TEAM_NAME))
            MenuId.MEN_STATS.key -> this.trackEvent(EVENT_STATS, bundleOf(KEY_TEAM_NAME to MEN_TEAM_NAME))
            MenuId.WOMEN_STATS.key -> this.trackEvent(EVENT_STATS, bundleOf(KEY_TEAM_NAME to WOMEN_TEAM_NAME))
            else -> logD("Unknown menuId = $menuID")
        }
    }

    override fun trackBurgerClick() {
        trackEvent(EVENT_BURGER)
    }

    override fun trackTickets(isLoggedIn: Boolean, url: String) {
        // Tickets and shop send an identical parameter shape, logged_in plus URL, under different
        // event names.
        trackEvent(
            EVENT_TICKETS,
            bundleOf(
                KEY_IS_LOGGED_IN to isLoggedIn,
                KEY_URL to url
            )
        )
    }

    override fun trackShop(isLoggedIn: Boolean, url: String) {
        trackEvent(
            EVENT_SHOP,
            bundleOf(
                KEY_IS_LOGGED_IN to isLoggedIn,
                KEY_URL to url
            )
        )
    }

    override fun trackUser(isLoggedIn: Boolean) {
        trackEvent(EVENT_USER, bundleOf(KEY_IS_LOGGED_IN to isLoggedIn))
    }

    override fun trackSettingsTab(tabName: String?) {
        // A null tab name is put into the bundle as a null value rather than being skipped.
        trackEvent(EVENT_SETTINGS_TAB, bundleOf(TAB to tabName))
    }

    override fun trackSettingsItemClick(type: SettingsItemEntity.SettingsItemType) {
        // Every settings type is listed so the when stays exhaustive; TUTORIALS, PRIVACY_COOKIE
        // and COOKIE_POLICY deliberately log nothing, and POLICY maps to the settings_privacy
        // event.
        when (type) {
            SettingsItemEntity.SettingsItemType.LANGUAGE -> trackEvent(EVENT_SETTINGS_LANGUAGE)
            SettingsItemEntity.SettingsItemType.TUTORIALS -> {}
            SettingsItemEntity.SettingsItemType.FEEDBACK -> trackEvent(EVENT_SETTINGS_FEEDBACK)
            SettingsItemEntity.SettingsItemType.RATE -> trackEvent(EVENT_SETTINGS_RATE)
            SettingsItemEntity.SettingsItemType.TERMS -> trackEvent(EVENT_SETTINGS_TERMS)
            SettingsItemEntity.SettingsItemType.PRIVACY_COOKIE -> {}
            SettingsItemEntity.SettingsItemType.POLICY -> trackEvent(EVENT_SETTINGS_PRIVACY)
            SettingsItemEntity.SettingsItemType.COOKIE_POLICY -> {}
            SettingsItemEntity.SettingsItemType.SHARE_APP -> trackEvent(EVENT_SETTINGS_SHARE)
        }
    }

    override fun trackSettingsChangeLanguage(language: String?) {
        trackEvent(EVENT_LANGUAGE, bundleOf(LANGUAGE to language))
    }

    /**
     * The boolean is logged as the word "enabled" or "disabled" under action, and the tag under a
     * literal key rather than a companion constant.
     */
    override fun trackNotificationsChanged(tag: String?, enabled: Boolean) {
        trackEvent(
            EVENT_NOTIFICATIONS_SUBSCRIPTION,
            bundleOf("tag" to tag, "action" to if (enabled) "enabled" else "disabled")
        )
    }

    /**
     * The source label comes from the ShareType itself, so adding a share type needs no change
     * here.
     */
    override fun trackShare(shareType: ShareType, id: String?, title: String?, language: String?) {
        trackEvent(
            EVENT_SHARE,
            bundleOf(SOURCE to shareType.source, ID to id, TITLE to title, LANGUAGE to language)
        )
    }

    /**
     * Video, news and gallery details all log source, category, id, title and language, so the
     * three content types line up in reports.
     */
    override fun trackVideoDetails(videoSource: VideoSource, videoEntity: VideoEntity) {
        trackEvent(
            EVENT_VIDEO_DETAILS,
            bundleOf(
                SOURCE to videoSource.source,
                CATEGORY to videoEntity.categoryName,
                ID to videoEntity.id,
                TITLE to videoEntity.title,
                LANGUAGE to videoEntity.language
            )
        )
    }

    override fun trackNextVideo() {
        trackEvent(EVENT_VIDEO_NEXT)
    }

    override fun trackNewsTab(tab: String?) {
        trackEvent(EVENT_NEWS_TAB, bundleOf(TAB to tab))
    }

    override fun trackNewsScroll(category: String?, page: Int) {
        trackEvent(EVENT_NEWS_SCROLL, bundleOf(TAB to category, PAGE to page))
    }

    /**
     * Parameter order differs from trackVideoDetails (entity first, source second), but the bundle
     * shape is the same.
     */
    override fun trackNewsDetails(newsEntity: NewsEntity, source: NewsSource) {
        trackEvent(
            EVENT_NEWS_DETAILS,
            bundleOf(
                SOURCE to source.source,
                CATEGORY to newsEntity.category,
                ID to newsEntity.id,
                TITLE to newsEntity.title,
                LANGUAGE to newsEntity.language
            )
        )
    }

    override fun trackNextNews() {
        trackEvent(EVENT_NEWS_NEXT)
    }

    override fun trackPhotoGalleryScroll(tab: String?, page: Int) {
        trackEvent(EVENT_PHOTOGALLERY_SCROLL, bundleOf(TAB to tab, PAGE to page))
    }

    override fun trackPhotoGalleryTab(tab: String?) {
        trackEvent(EVENT_PHOTOGALLERY_TAB, bundleOf(TAB to tab))
    }

    override fun trackGalleryDetails(source: GallerySource, entity: MediaEntity) {
        trackEvent(
            EVENT_PHOTOGALLERY_DETAILS,
            bundleOf(
                SOURCE to source.source,
                CATEGORY to entity.category,
                ID to entity.id,
                TITLE to entity.title,
                LANGUAGE to entity.language
            )
        )
    }

    /**
     * The caller's tab string becomes the event name itself, so this method defines no event name
     * of its own and trusts the caller to pass one.
     */
    override fun trackCalendarAndStandings(tab: String, filter: String?) {
        trackEvent(tab, bundleOf(FILTER to filter))
    }

    override fun trackHomeContent(type: String?, layout: String) {
        trackEvent(EVENT_HOME_CONTENT, bundleOf(KEY_TYPE to type, KEY_LAYOUT_TYPE to layout))
    }

    /**
     * The event name comes from the MatchCenterType, and the date is formatted with the same UTC
     * formatter as trackBuyTicket.
     */
    override fun trackMatchCenter(type: MatchCenterType, source: MatchCenterSource, match: MatchItem) {
        trackEvent(
            type.type,
            bundleOf(
                SOURCE to source.source,
                TITLE to match.homeTeam.name + " vs " + match.awayTeam.name,
                KEY_MATCH_ID to match.matchId,
                KEY_DATE to optaDateFormat.format(match.date)
            )
        )
    }

    override fun trackMatchCenterTab(tab: String?) {
        trackEvent(EVENT_MATCH_CENTER_TAB, bundleOf(TAB to tab))
    }

    /**
     * The four live audio methods build identical bundles with a fixed matchday radio source and
     * differ only in event name; the date arrives already formatted, unlike the MatchItem-based
     * events.
     */
    override fun trackLiveAudioStart(matchTitle: String, matchId: String, matchDate: String, stream: String) =
        trackEvent(
            EVENT_LIVE_AUDIO_START,
            bundleOf(
                SOURCE to RadioSource.MATCHDAY.source,
                TITLE to matchTitle,
                KEY_MATCH_ID to matchId,
                KEY_DATE to matchDate,
                KEY_STREAM to getStreamType(stream)
            )
        )

    override fun trackLiveAudioStop(matchTitle: String, matchId: String, matchDate: String, stream: String) =
        trackEvent(
            EVENT_LIVE_AUDIO_STOP,
            bundleOf(
                SOURCE to RadioSource.MATCHDAY.source,
                TITLE to matchTitle,
                KEY_MATCH_ID to matchId,
                KEY_DATE to matchDate,
                KEY_STREAM to getStreamType(stream)
            )
        )

    override fun trackLiveAudioPlayAgain(matchTitle: String, matchId: String, matchDate: String, stream: String) =
        trackEvent(
            EVENT_LIVE_AUDIO_PLAY_AGAIN,
            bundleOf(
                SOURCE to RadioSource.MATCHDAY.source,
                TITLE to matchTitle,
                KEY_MATCH_ID to matchId,
                KEY_DATE to matchDate,
                KEY_STREAM to getStreamType(stream)
            )
        )

    override fun trackLiveAudioPause(matchTitle: String, matchId: String, matchDate: String, stream: String) =
        trackEvent(
            EVENT_LIVE_AUDIO_PAUSE,
            bundleOf(
                SOURCE to RadioSource.MATCHDAY.source,
                TITLE to matchTitle,
                KEY_MATCH_ID to matchId,
                KEY_DATE to matchDate,
                KEY_STREAM to getStreamType(stream)
            )
        )

    /**
     * Exact, case-sensitive comparison with Locale.ENGLISH.language, which is "en": "en" gives the
     * English stream type, while "fr", "EN" or an empty string all fall to the Italian one.
     */
    private fun getStreamType(currentLanguage: String): String =
        if (currentLanguage == Locale.ENGLISH.language) StreamType.ENGLISH.type
        else StreamType.ITALIAN.type

    /**
     * Consent is pushed to Firebase before collection is toggled, and analytics storage, ad
     * storage, ad user data and ad personalization always receive the same status.
     */
    override fun enableTracking(enabled: Boolean) {
        val status = if (enabled) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        val builder = ConsentBuilder()
        builder.analyticsStorage = status
        builder.adStorage = status
        builder.adUserData = status
        builder.adPersonalization = status
        // asMap turns the builder into the consent-type-to-status map that setConsent expects.
        firebaseAnalytics.setConsent(builder.asMap())
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
    }

    /**
     * Event names and parameter keys are plain strings; changing a value here renames what appears
     * in existing analytics reports.
     */
    companion object {
        /**
         * Values sent as team_name by trackMenu to tell the men's and women's menu entries apart.
         */
        private const val MEN_TEAM_NAME = "men_squad"
        private const val WOMEN_TEAM_NAME = "women_squad"
        private const val SOURCE = "source"
        private const val TITLE = "title"
        private const val KEY_MATCH_ID = "match_id"
        private const val KEY_DATE = "date"
        private const val KEY_URL = "URL"
        private const val KEY_PLAYER_NAME = "player_name"
        private const val KEY_TEAM_NAME = "team_name"
        private const val KEY_USER_TAB = "tab"
        private const val KEY_STREAM = "stream"

        /**
         * Source labels used by trackLogin, and MENU also by trackLogout.
         */
        private const val ON_BOARDING = "On-Boarding"
        private const val MENU = "Menu"
        private const val OTHER = "Other"

        private const val BUY_TICKET = "buy_ticket"
        private const val EVENT_HOME = "menu_home"
        private const val EVENT_HOME_SCROLL = "home_scroll"
        private const val EVENT_NEWS = "menu_news"
        private const val EVENT_VIDEOS = "menu_videos"
        private const val EVENT_PODCASTS = "menu_podcast"
        private const val EVENT_GALLERY = "menu_photogallery"
        private const val EVENT_SETTINGS = "menu_settings"
        private const val EVENT_TEAM = "menu_team"
        private const val EVENT_CALENDAR = "menu_calendar"
        private const val EVENT_STANDINGS = "menu_standings"
        private const val EVENT_SQUAD = "menu_squad"
        private const val EVENT_STATS = "menu_stats"
        private const val EVENT_BURGER = "menu_burger"
        private const val EVENT_TICKETS = "menu_tickets"
        private const val EVENT_SHOP = "menu_shop"
        private const val EVENT_USER = "menu_user"
        private const val EVENT_STADIUM = "menu_stadium"
        private const val EVENT_SOCIAL = "menu_social"
        private const val EVENT_USER_TAB = "user_tab"
        private const val EVENT_LOGIN = "login"
        private const val EVENT_LOGOUT = "logout"
        private const val EVENT_USER_ACCOUNT = "user_account"
        private const val EVENT_SETTINGS_TAB = "settings_tab"
        private const val EVENT_LANGUAGE = "language"
        private const val EVENT_NOTIFICATIONS_SUBSCRIPTION = "notification_subscription"
        private const val EVENT_SETTINGS_LANGUAGE = "settings_language"
        private const val EVENT_SETTINGS_FEEDBACK = "settings_feedback"
        private const val EVENT_SETTINGS_RATE = "settings_rate"
        private const val EVENT_SETTINGS_TERMS = "settings_terms"
        private const val EVENT_SETTINGS_PRIVACY = "settings_privacy"
        private const val EVENT_SETTINGS_SHARE = "settings_share_app"
        private const val EVENT_SHARE = "share"
        private const val EVENT_ONBOARDING_NEXT = "onboarding_next"
        private const val EVENT_ONBOARDING_SKIP = "onboarding_skip"
        private const val EVENT_VIDEO_SEE_MORE = "video_see_more"
        private const val EVENT_VIDEO_DETAILS = "video_details"
        private const val EVENT_VIDEO_NEXT = "video_next"
        private const val EVENT_NEWS_TAB = "news_tab"
        private const val EVENT_NEWS_SCROLL = "news_scroll"
        private const val EVENT_NEWS_DETAILS = "news_details"
        private const val EVENT_NEWS_NEXT = "news_next"
        private const val EVENT_PHOTOGALLERY_SCROLL = "photogallery_scroll"
        private const val EVENT_PHOTOGALLERY_TAB = "photogallery_tab"
        private const val EVENT_PHOTOGALLERY_DETAILS = "photogallery_details"
        private const val EVENT_SQUAD_TAB = "squad_tab"
        private const val EVENT_PLAYER_DETAILS = "player_details"
        private const val EVENT_HOME_CART = "home_cart"
        private const val EVENT_HOME_CART_ITEM = "home_cart_click"
        private const val EVENT_HOME_CONTENT = "home_content"
        /**
         * Despite the KEY_ prefix, this is used as an event name by trackPlayerStore.
         */
        private const val KEY_PLAYER_STORE = "player_store"
        private const val EVENT_MATCH_CENTER_TAB = "match_center_tab"
        private const val EVENT_LIVE_AUDIO_START = "live_audio_start"
        private const val EVENT_LIVE_AUDIO_STOP = "live_audio_stop"
        private const val EVENT_LIVE_AUDIO_PLAY_AGAIN = "live_audio_play_again"
        private const val EVENT_LIVE_AUDIO_PAUSE = "live_audio_pause"

        private const val KEY_LINK = "link"
        private const val KEY_IS_LOGGED_IN = "logged_in"
        private const val KEY_TYPE = "type"
        private const val KEY_LAYOUT_TYPE = "layout_type"
        private const val PAGE = "page"
        private const val TAB = "tab"
        private const val CATEGORY = "category"
        private const val ID = "id"
        private const val LANGUAGE = "language"
        private const val FILTER = "filter"
        /**
         * UTC keeps the logged day from shifting with the device time zone, and Locale.ENGLISH
         * keeps the numeric fields in ASCII digits; one instance is shared by every call.
         */
        private val optaDateFormat = SimpleDateFormat("dd MM yyyy", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }
}
