/*
 * Drives the home feed screen: an auto-refreshing pagination handler calls loadHome for each page,
 * which fetches home content, keeps the previously shown matchbox while a reload is loading or
 * failed, maps entities to UI cells and wires each cell's callbacks to navigation commands or
 * single-shot events the fragment observes. The same view model builds live radio prompts, opens
 * ticket and store URLs with a config fallback, and routes external links either into the app or
 * to custom tabs. As a LifecycleObserver it resumes auto-refresh on ON_RESUME and pauses it on
 * ON_PAUSE. onCleared removes the account observer added in init. matchBoxPosition carries the
 * matchbox pager page across rebuilt cells, and webDisposable holds the one pending shop URL
 * request.
 */
package com.cylario.home.home

import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.cylario.core.LoginParams
import com.cylario.core.SquadType
import com.cylario.core.analytics.CartItem
import com.cylario.core.analytics.MatchCenterSource
import com.cylario.core.analytics.MatchCenterType
import com.cylario.core.analytics.TicketSource
import com.cylario.core.prefs.PrefsUtils
import com.cylario.core.radio.RadioManager
import com.cylario.core.radio.TrackEntity
import com.cylario.core.radio.setCompetitionId
import com.cylario.core.radio.setMatchDate
import com.cylario.core.radio.setMatchId
import com.cylario.core.radio.setMatchTitle
import com.cylario.core.radio.setSeasonId
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.config.ConfigEntity
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.drawermenu.DrawerMenuRepository
import com.cylario.core.repositories.home.ContentState
import com.cylario.core.repositories.home.HomeEntity
import com.cylario.core.repositories.home.HomeItemEntity
import com.cylario.core.repositories.home.HomeMatchBoxEntity
import com.cylario.core.repositories.home.HomePopUpEntity
import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.core.repositories.onetrust.OneTrustRepository
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.profile.models.AccountEntity
import com.cylario.core.repositories.profile.models.ShopType
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.core.repositories.squad.matchcenter.MatchCenterArgs
import com.cylario.core.repositories.squad.matchcenter.MatchCenterTab
import com.cylario.core.utils.ResourceProvider
import com.cylario.home.MainActivityViewModel
import com.cylario.home.R
import com.cylario.home.home.cells.CellBottomArrowable
import com.cylario.home.home.cells.HomeMatchCell
import com.cylario.home.home.cells.HomeMatchboxCell
import com.cylario.home.home.cells.HomePreMatchCell
import com.cylario.home.home.interactors.HomeInteractor
import com.cylario.home.home.models.HomeUI
import com.cylario.home.home.models.HomeUiMapper
import com.cylario.home.home.models.RadioEntity
import com.cylario.home.menu.DrawerMenuViewModel
import com.cylario.squad.manofthematch.ManOfTheMatchFragmentArgs
import com.cylario.squad.matchcenter.flow.MatchCenterFragmentArgs
import com.cylario.squad.players.details.common.PlayerDetailsFragmentArgs
import com.cylario.squad.rankings.calendar.TicketsActionState
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem
import com.galvimex.coreui.fragments.WebViewFragmentArgs
import com.galvimex.coreui.navigation.NavigationCommand
import com.galvimex.coreui.pagination.AutorefreshPaginationHandlerImpl
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.utils.extensions.handleError
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.koin.core.component.get
import org.koin.core.qualifier.named

/**
 * drawerMenuViewModel handles drawer-level destinations (login, calendar, standings) and
 * activityViewModel shows the radio dialog. Every other collaborator is resolved from Koin with
 * get(), most of them lazily on first use.
 */
class HomeViewModel(
    private val drawerMenuViewModel: DrawerMenuViewModel,
    private val activityViewModel: MainActivityViewModel
) : BaseStateViewModel<List<Cell<*>>>(), LifecycleObserver {
    /**
     * onTicketsClick and onStoreClick dispose this before starting a new request, so a later tap
     * cancels the earlier pending shop URL lookup instead of opening both.
     */
    private var webDisposable: Disposable? = null

    /**
     * Receives URLs to open in custom tabs: from a match cell's jersey button when the URL is
     * non-empty, and from openExternalUrl when a link is not handled in the app.
     */
    val customTabsLiveData = SingleLiveEvent<String>()

    private val homeInteractor: HomeInteractor by lazy {
        get<HomeInteractor>()
    }

    private val radioManager: RadioManager by lazy {
        get<RadioManager>()
    }

    private val homeUiMapper: HomeUiMapper by lazy {
        get<HomeUiMapper>()
    }

    private val drawerMenuRepository: DrawerMenuRepository by lazy {
        get<DrawerMenuRepository>()
    }

    private val configProvider: ConfigProvider by lazy {
        get<ConfigProvider>()
    }

    private val resourceProvider: ResourceProvider by lazy {
        get<ResourceProvider>()
    }

    private val oneTrustRepository: OneTrustRepository by lazy {
        get<OneTrustRepository>()
    }

    /**
     * Resolved eagerly, not lazily, and declared above paginationHandler: property initializers
     * run in declaration order, so this must already hold its value when the handler below is
     * constructed with it.
     */
    private val startPage = get<Int>(named("home_start_page"))

    private val settingsRepository: SettingsRepository by lazy {
        get<SettingsRepository>()
    }

    val arrowClick = SingleLiveEvent<Any>()

    val ticketsActionState: TicketsActionState by lazy {
        get<TicketsActionState>()
    }

    private val prefs: PrefsUtils by lazy {
        get<PrefsUtils>()
    }

    /**
     * Owns paging: it calls loadHome with a page number, pushes results into baseDataState, and is
     * resumed, paused, reloaded and cleared by the lifecycle methods further down. The numeric
     * argument is passed through unchanged.
     */
    private val paginationHandler = AutorefreshPaginationHandlerImpl(
            baseDataState,
            ::loadHome,
            observerUI,
            30L,
            startPage
    )

    /**
     * Resolved eagerly, unlike most collaborators. Its account LiveData is observed from init
     * until onCleared.
     */
    val profileRepository: ProfileRepository = get()

    val loginSucceeded = SingleLiveEvent<Boolean>()

    val newsClickEvent = SingleLiveEvent<NewsEntity>()

    val showLiveAudioMessageDialog = SingleLiveEvent<TrackEntity>()

    //position of matchbox cell
    private val matchBoxPosition = MutableLiveData<Int>()

    private val config: ConfigEntity
        get() = configProvider.config

    /**
     * Rebuilds the entity list behind the cells currently on screen: only cells whose data is
     * HomeUI count, and those with a null itemEntity are dropped. Before the first page arrives
     * this is empty. loadHome reads it to recover the previously shown matchbox.
     */
    val contentItems: List<HomeItemEntity>
        get() = baseDataState.contentData.value
                .orEmpty()
                .filter {
                    it.data is HomeUI
                }
                .mapNotNull {
                    (it.data as HomeUI).itemEntity
                }

    fun openPremiumLogin(params: LoginParams) {
        drawerMenuViewModel.openLoginFromPremium(params)
    }

    /**
     * Yields true only when loginSucceeded already holds a value and the new account is non-null.
     * Trace: the first emission finds the value null and sets false; a later non-null account then
     * sets true, and a later null sets false. So the first emission only primes the flag.
     */
    private val tokenObserver = Observer<AccountEntity?> {
        loginSucceeded.value = (loginSucceeded.value != null && it != null)
    }

    /**
     * Set from every loaded page, including later ones, with that page's pop-up; the value may be
     * null.
     */
    val interstitialData = SingleLiveEvent<HomePopUpEntity?>()


    val onClicked = SingleLiveEvent<ClickItem<*>>()

    val onTriviaClicked = SingleLiveEvent<Unit>()

    fun openOneTrust(activity: Activity) {
        oneTrustRepository.showOneTrust(activity)
    }

    /**
     * Set by a match cell's live audio button and by testRadio, and reset to null in onPause.
     */
    val openRadioLiveData = MutableLiveData<RadioEntity?>()

    /**
     * Formats match dates as day, month and year separated by spaces, in UTC, so the text does not
     * shift with the device time zone.
     */
    private val optaDateFormat: SimpleDateFormat = SimpleDateFormat("dd MM yyyy", Locale.ENGLISH)
            .apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }

    /**
     * The loading scene is shown before the first page is requested, so the screen stays in
     * loading state until loadHome emits or fails. The onboarding flag is written only when it is
     * not yet set.
     */
    init {
        profileRepository.account.observeForever(tokenObserver)
        baseDataState.showLoadingScene()
        loadNextPage()

        if (!prefs.isOnboardingShown) {
            prefs.setOnBoardingShown(true)
        }

    }

    fun loadNextPage() {
        paginationHandler.loadNextPage()
    }

    /**
     * Returns no subscription because all loading goes through paginationHandler.
     */
    override fun subscribeData(force: Boolean): Disposable? {
        return null
    }

    /**
     * The force flag is ignored; every reload goes through the pagination handler.
     */
    override fun reloadData(force: Boolean) {
        paginationHandler.reloadData()
    }

    /**
     * Called by paginationHandler for each page. Stages run in order: track the scroll, fetch,
     * switch to main, patch the matchbox, map entities to UI models, map those to cells, then
     * attach listeners. The doOnError steps set the error state and log, but the error still
     * propagates to the handler.
     */
    internal fun loadHome(page: Int): Observable<List<Cell<*>>> {
        analytics.trackHomeScroll(page)
        return homeInteractor.getHomeContent(page)
                .observeOnMain()
                .doOnError {
                    baseDataState.handleError()
                }
                .map { homeFeedData ->

                    val list = homeFeedData.list
                    // Safe to set a LiveData value here because observeOnMain above moved
                    // emissions to the main thread.
                    interstitialData.value = homeFeedData.popUpEntity

                    // Only the first HomeMatchBoxEntity in the page is considered; the index is -1
                    // when the page has none.
                    val homeEntityWithLoading = list
                            .withIndex()
                            .find {
                                it.value.homeItem is HomeMatchBoxEntity
                            }
                    val homeEntityWithLoadingIndex = homeEntityWithLoading?.index ?: -1
                    val homeEntityWithLoadingValue = homeEntityWithLoading?.value?.homeItem as? HomeMatchBoxEntity

                    // When the page has no matchbox, the cast value is null, its state is null and
                    // therefore neither LOADING nor ERROR, so the list passes through unchanged.
                    // Only a matchbox that is loading or failed goes to the else branch.
                    if (homeEntityWithLoadingValue?.contentState != ContentState.LOADING
                            && homeEntityWithLoadingValue?.contentState != ContentState.ERROR) {
                        list
                    } else {
                        // Reuses the matchbox already on screen, copied with the new LOADING or
                        // ERROR state, so the user keeps seeing the old matches with that state
                        // instead of an empty box. On the first load nothing is on screen yet, so
                        // the new list is kept. In this branch the value was found, so the index
                        // is at least 0.
                        val newHomeItemEntity = contentItems.firstOrNull { it is HomeMatchBoxEntity } as? HomeMatchBoxEntity
                        newHomeItemEntity?.let {
                            val updateItem = newHomeItemEntity.copy(contentState = homeEntityWithLoadingValue.contentState)
                            val mutableList = list.toMutableList()
                            // Removing and re-inserting at the same index keeps the item's
                            // position and its layoutType while swapping in the updated matchbox.
                            val entity = mutableList.removeAt(homeEntityWithLoadingIndex)
                            mutableList.add(homeEntityWithLoadingIndex, HomeEntity(entity.layoutType, updateItem))
                            mutableList
                        } ?: list
                    }
                }
                .map {
                    homeUiMapper.mapHome(it)
                }
                .map {
                    // News items route to onNewsItemClick and every other generic click goes to
                    // onClicked. The apply block then sets extra listeners by cell type; a cell
                    // that implements several of these types gets each set of listeners.
                    homeUiMapper.mapCells(it, ::onNewsItemClick, prefs) { clickItem ->
                        onClicked.value = clickItem
                    }.apply {
                        // Each arrow click posts a fresh object, so observers of the
                        // SingleLiveEvent fire on every tap.
                        filterIsInstance<CellBottomArrowable>().forEach { cell ->
                            cell.arrowClickListener = {
                                onTopCellArrowClick()
                            }
                        }

                        // Match cells come from the matchday area: each button opens the match
                        // center with source MATCHDAY. A null tab leaves the choice of tab to the
                        // match center, and the report, highlights and statistics buttons select
                        // their own tab.
                        filterIsInstance<HomeMatchCell>().forEach { cell ->
                            cell.matchCenterClickListener = {
                                onMatchCenterClick(it.matchId, it.competitionId, matchCenterType = MatchCenterType.MATCH_CENTER, source = MatchCenterSource.MATCHDAY)
                            }
                            cell.matchReportClickListener = {
                                onMatchCenterClick(it.matchId, it.competitionId, MatchCenterTab.Type.NEWS, matchCenterType = MatchCenterType.MATCH_REPORT, source = MatchCenterSource.MATCHDAY)
                            }
                            cell.highlightsClickListener = {
                                onMatchCenterClick(it.matchId, it.competitionId, MatchCenterTab.Type.HIGHLIGHTS, matchCenterType = MatchCenterType.MATCH_CENTER, source = MatchCenterSource.MATCHDAY)
                            }
                            cell.matchStatClickListener = {
                                onMatchCenterClick(it.matchId, it.competitionId, MatchCenterTab.Type.STATISTICS, matchCenterType = MatchCenterType.MATCH_CENTER, source = MatchCenterSource.MATCHDAY)
                            }
                            cell.manOfMatchClickListener = { matchId, sponsor ->
                                navigate(
                                        NavigationCommand.To(
                                                R.id.action_homeFragment_to_manOfTheMatchFragment,
                                                ManOfTheMatchFragmentArgs(
                                                        matchId,
                                                        sponsor
                                                ).toBundle()
                                        )
                                )
                            }
                            // An empty URL from the jersey button is ignored rather than sent to
                            // custom tabs.
                            cell.jerseyButtonClickListener = {
                                if (it.isNotEmpty()) customTabsLiveData.value = it
                            }
                            cell.liveAudioClickListener = { match, radioUrl ->
                                openRadioLiveData.value = RadioEntity(radioUrl, match)
                            }
                        }

                        // A matchbox tap opens the calendar for the tapped item's competition.
                        filterIsInstance<HomeMatchboxCell>().forEach { cell ->

                            cell.itemClickListener = { item ->
                                drawerMenuViewModel.openCalendar(item.competitionId)
                            }

                            // Cells are rebuilt for every page and reload, so the pager position
                            // is restored from matchBoxPosition; before any page change it
                            // defaults to 0.
                            cell.currentPosition = matchBoxPosition.value ?: 0

                            // Writes the new page both to matchBoxPosition, so the next rebuilt
                            // cell restores it, and to the current cell.
                            cell.pageChangeListener = {
                                matchBoxPosition.value = it
                                cell.currentPosition = matchBoxPosition.value ?: 0
                            }

                            cell.refreshListener = {
                                reloadData()
                            }

                            // Each match inside the box gets its own tickets, report and match
                            // center callbacks; these use source HOME, unlike the MATCHDAY match
                            // cells above.
                            cell.data.matches.forEach {
                                it.ticketsClickListener = {
                                    ticketsActionState.onTicketsButtonClick(it.match, source = TicketSource.HOME)
                                }
                                it.matchReportClickListener = {
                                    onMatchCenterClick(
                                            it.match.matchItem.matchId,
                                            it.match.matchItem.competitionId,
                                            MatchCenterTab.Type.NEWS,
                                            matchCenterType = MatchCenterType.MATCH_REPORT,
                                            source = MatchCenterSource.HOME
                                    )
                                }
                                it.matchCenterClickListener = {
                                    onMatchCenterClick(
                                            it.match.matchItem.matchId,
                                            it.match.matchItem.competitionId,
                                            matchCenterType = MatchCenterType.MATCH_CENTER,
                                            source = MatchCenterSource.HOME
                                    )
                                }
                            }
                        }

                        // Pre-match cells send player taps to onPlayerClick. A missing match id,
                        // competition id or program URL becomes an empty string before navigation.
                        filterIsInstance<HomePreMatchCell>().forEach { cell ->

                            cell.playerClickListener = this@HomeViewModel::onPlayerClick

                            cell.previewClickListener = {
                                onMatchCenterClick(it.matchId.orEmpty(), it.competitionId.orEmpty(), tab = MatchCenterTab.Type.NEWS, matchCenterType = MatchCenterType.MATCH_PREVIEW, source = MatchCenterSource.HOME)
                            }

                            cell.programClickListener = {
                                openUrl(cell.data.matchProgramUrl.orEmpty())
                            }
                        }
                    }
                }
                .doOnError {
                    // Only logs; the error continues downstream after this.
                    Log.d("home", "home error ", it)
                }
    }

    fun stopRadio() {
        radioManager.stop()
    }

    /**
     * When the radio is stopped, builds a TrackEntity and emits it through
     * showLiveAudioMessageDialog for the fragment to confirm; otherwise the activity's radio
     * dialog is shown instead. With a match, the description reads "Home - Away", the title "Home
     * vs Away", and the season id comes from the men's competition with the same id, or null if
     * none matches.
     */
    fun playRadio(radioEntity: RadioEntity) {
        if (radioManager.isStopped()) {

            radioEntity.match?.apply {
                val trackEntity = TrackEntity(id = 0, title = resourceProvider.getString(R.string.home_match_live_audio), description = "${homeTeam.name} - ${awayTeam.name}", url = radioEntity.radioUrl)
                trackEntity.setCompetitionId(competitionId)
                trackEntity.setMatchId(matchId)
                trackEntity.setMatchDate(optaDateFormat.format(date))
                trackEntity.setMatchTitle("${homeTeam.name} vs ${awayTeam.name}")
                val season = config.getCompetitions(SquadType.MEN).find {
                    it.id == competitionId
                }
                trackEntity.setSeasonId(season?.seasonId)
                showLiveAudioMessageDialog.value = trackEntity

            } ?: run {
                // Without a match, for example an entity built by testRadio, only the URL and a
                // fixed description are set, with no match metadata.
                showLiveAudioMessageDialog.value = TrackEntity(id = 0, title = resourceProvider.getString(R.string.home_match_live_audio), description = "Test radio", url = radioEntity.radioUrl)
            }

        } else {
            activityViewModel.showRadioDialog()
        }
    }

    fun openDrawer() {
        drawerMenuRepository.openDrawer()
    }

    fun onStandingsClick(competition: CompetitionEntity) {
        drawerMenuViewModel.openStandings(competition)
    }

    private fun onTopCellArrowClick() {
        arrowClick.value = Any()
    }

    /**
     * Builds an entity with no match, so playRadio takes its fallback branch for it.
     */
    fun testRadio(url: String) {
        openRadioLiveData.value = RadioEntity(url)
    }

    /**
     * A null layoutType is tracked as an empty string.
     */
    fun onNewsItemClick(item: NewsEntity) {
        analytics.trackHomeContent(item.type, item.layoutType
                ?: "")
        newsClickEvent.value = item
    }

    /**
     * Player details always open with the men's squad type.
     */
    internal fun onPlayerClick(playerId: String) {
        navigate(NavigationCommand.To(R.id.action_homeFragment_to_playerDetailsFragment, PlayerDetailsFragmentArgs(playerId, SquadType.MEN).toBundle()))
    }

    /**
     * Shared by every match center entry point. A null tab leaves the choice of tab to the match
     * center; the type and source are passed into its arguments.
     */
    private fun onMatchCenterClick(matchId: String, competitionId: String, tab: MatchCenterTab.Type? = null, matchCenterType: MatchCenterType, source: MatchCenterSource) {
        navigate(
                NavigationCommand.To(
                        R.id.action_homeFragment_to_matchCenterFragment,
                        MatchCenterFragmentArgs(MatchCenterArgs(matchId, competitionId, tab, matchCenterType, source)).toBundle()
                )
        )
    }

    /**
     * Opens the URL in the in-app web view, unlike openExternalUrl, which falls back to custom
     * tabs.
     */
    fun openUrl(url: String) {
        navigate(NavigationCommand.To(R.id.action_homeFragment_to_webViewFragment2, WebViewFragmentArgs(url).toBundle()))
    }

    fun openExternalUrl(url: String) {
        // Custom "cylario" scheme links with host "trivia" open the trivia screen instead of a
        // browser.
        if (url.startsWith("cylario") && Uri.parse(url).host == "trivia") {
            try {
                onTriviaClicked.value = Unit
                return
            } catch (ex: Exception) {
                // ignore
            }
        }
        // Other "cylario" links are read as match links: path segment 0 is the competition id and
        // segment 2 the match id, e.g. a path "/c1/x/m9" gives competition "c1" and match "m9". A
        // link with fewer than three segments throws, is swallowed, and falls through to opening
        // the URL in custom tabs.
        if (url.startsWith("cylario")) {
            try {
                val uri = Uri.parse(url)
                val competitionId = uri.pathSegments[0]
                val matchId = uri.pathSegments[2]
                onMatchCenterClick(matchId, competitionId, matchCenterType = MatchCenterType.MATCH_CENTER, source = MatchCenterSource.HOME)
                return
            } catch (ex: Throwable) {}
        }
        // Reached by every link that does not start with "cylario" and by "cylario" links whose
        // path could not be read as a match.
        customTabsLiveData.value = url
    }

    /**
     * The URL is first formatted by profileRepository and then opened in the in-app web view, not
     * in custom tabs.
     */
    private fun openExternalUrlWithRedirect(url: String) {
        openUrl(profileRepository.formatUrl(url))
    }

    /**
     * On success the built ticket URL opens in the web view. On failure the ticket URL from config
     * for the current language is used instead and goes through formatUrl. Both paths record the
     * URL and the login state in analytics.
     */
    fun onTicketsClick() {
        webDisposable?.dispose()
        webDisposable = profileRepository.buildShopsUrl(ShopType.TICKETS)
                .observeOnMain()
                .subscribe(
                        {
                            analytics.trackCartItemClick(CartItem.TICKETS, it, profileRepository.isLoggedIn())
                            openUrl(it)
                        },
                        {
                            val url = config.getTickets(settingsRepository.currentLanguage)
                            analytics.trackCartItemClick(CartItem.TICKETS, url, profileRepository.isLoggedIn())
                            openExternalUrlWithRedirect(url)
                        }
                )
    }

    /**
     * Same flow as onTicketsClick, but for the shop: a built URL on success, the config shop URL
     * for the current language on failure.
     */
    fun onStoreClick() {
        webDisposable?.dispose()
        webDisposable = profileRepository.buildShopsUrl(ShopType.SHOP)
                .observeOnMain()
                .subscribe(
                        {
                            analytics.trackCartItemClick(CartItem.STORE, it, profileRepository.isLoggedIn())
                            openUrl(it)
                        },
                        {
                            val url = config.getShop(settingsRepository.currentLanguage)
                            analytics.trackCartItemClick(CartItem.STORE, url, profileRepository.isLoggedIn())
                            openExternalUrlWithRedirect(url)
                        }
                )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        paginationHandler.resumeAutoRefresh()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // MutableLiveData redelivers its last value to an observer that becomes active again, so
        // the pending radio request is cleared here to keep it from reopening after the screen
        // resumes.
        openRadioLiveData.value = null
        paginationHandler.pauseAutoRefresh()
    }

    override fun onCleared() {
        // Needed because the observer was added with observeForever in init; without removing it,
        // the repository would keep notifying this cleared view model.
        profileRepository.account.removeObserver(tokenObserver)
        super.onCleared()
        paginationHandler.clear()
    }

    companion object {
        const val PAGE_SIZE = 5
    }
}
