/*
 * Keeps the drawer's menu list in LiveData, loads it from DrawerMenuRepository on creation, and
 * puts a header built from the current account at the front of it. Clicks, deep links and
 * repository requests become one-shot navigation events. Most of them pass through openMenu, which
 * handles the tickets, shop, profile and trivia ids itself and otherwise finds the id in the
 * current list, then selects or expands it. Selection and expansion are applied by building new
 * lists with selectItem, setExpandItem and replaceMenuItem, then assigning them to menuItems. The
 * repository subscriptions and the account observer are released in onCleared.
 */
package com.cylario.home.menu

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.cylario.core.LoginParams
import com.cylario.core.OpenWebParams
import com.cylario.core.SquadType
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.config.ConfigEntity
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.config.findSquadType
import com.cylario.core.repositories.deepLinks.DeepLinkEntity
import com.cylario.core.repositories.deepLinks.DeepLinkType
import com.cylario.core.repositories.deepLinks.DeepLinksRepository
import com.cylario.core.repositories.drawermenu.DrawerMenuAction
import com.cylario.core.repositories.drawermenu.DrawerMenuRepository
import com.cylario.core.repositories.drawermenu.MenuId
import com.cylario.core.repositories.drawermenu.MenuType
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.profile.models.AccountEntity
import com.cylario.core.repositories.profile.models.LoginSource
import com.cylario.core.repositories.profile.models.ShopType
import com.cylario.core.repositories.profile.models.UserEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.core.utils.ResourceProvider
import com.cylario.home.R
import com.cylario.profile.ProfileNavFragmentArgs
import com.cylario.squad.rankings.RankingsFragmentArgs
import com.galvimex.coreui.fragments.WebViewFragmentArgs
import com.galvimex.coreui.navigation.MenuDirection
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.utils.extensions.getValueOrEmpty
import com.galvimex.coreui.viewmodel.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.koin.core.component.get
import org.koin.core.component.inject

class DrawerMenuViewModel : BaseViewModel() {

    private val drawerMenuRepository: DrawerMenuRepository = get()
    private val menuMapper: DrawerMenuMapper = get()

    /**
     * Read everywhere through getValueOrEmpty, so calls made before the first load work on an
     * empty list. After the first load the header item is the first element.
     */
    val menuItems = MutableLiveData<List<MenuItemUI>>()
    /**
     * Carries a URL to open in custom tabs rather than through the navigation graph. It comes from
     * external menu directions or from a WEB deep link's id.
     */
    val customTabsLiveData = SingleLiveEvent<String>()
    val drawerMenuAction: SingleLiveEvent<DrawerMenuAction> = SingleLiveEvent()
    val isDrawerEnabled: MutableLiveData<Boolean> = MutableLiveData()

    private val drawerMenuDisposable = CompositeDisposable()
    /**
     * Opened at first load only when no deep link is pending.
     */
    private val initialMenuItemId: String = MenuId.HOME.key

    /**
     * Read from configProvider on every access, so the shop and ticket URLs below are rebuilt with
     * the current language each time they are used.
     */
    private val config: ConfigEntity
        get() = configProvider.config

    private val ticketsUrl: String
        get() = config.getTickets(settingsRepository.currentLanguage)

    private val shopUrl: String
        get() = config.getShop(settingsRepository.currentLanguage)

    private val configProvider: ConfigProvider by inject()
    private val settingsRepository: SettingsRepository by inject()
    private val profileRepository: ProfileRepository by inject()
    private val deepLinksRepository: DeepLinksRepository = get()
    private val resourceProvider: ResourceProvider = get()

    val navigationDirection = SingleLiveEvent<MenuDirection.Internal>()
    val onTriviaClicked = SingleLiveEvent<Unit>()
    val openLoginLiveData = SingleLiveEvent<OpenWebParams>()

    /**
     * Runs on every account change and rebuilds only the header. addHeaderItem drops the old
     * header by its menuId, so the other items and their selection stay as they are.
     */
    private val accountObserver = Observer<AccountEntity?> { account ->
        menuItems.value = addHeaderItem(account?.user, menuItems.getValueOrEmpty())
    }

    /**
     * Holds the pending shop or tickets URL request. It is disposed before each new request, so
     * only the most recent click navigates.
     */
    private var webDisposable: Disposable? = null

    fun openLogin(openWebParams: OpenWebParams) {
        openLoginLiveData.value = openWebParams
    }

    /**
     * Like the PROFILE branch of openMenu, but it passes the caller's LoginParams instead of
     * building default ones.
     */
    fun openLoginFromPremium(params: LoginParams) {
        menuItems.value = selectItem(MenuId.PROFILE.key, menuItems.getValueOrEmpty())
        navigateTo(
            MenuDirection.Internal(
                navGraph = R.navigation.profile_graph,
                arguments = ProfileNavFragmentArgs(params).toBundle()
            )
        )
    }

    /**
     * MATCH and SCHEDULE both open the men's calendar. LOGIN passes ONBOARDING so the profile
     * screen receives that source instead of PRIVATE_AREA.
     */
    fun handleDeepLink(deepLinkItem: DeepLinkEntity) {
        when (deepLinkItem.type) {
            DeepLinkType.NEWS -> openMenu(MenuId.NEWS.key)
            DeepLinkType.VIDEO -> openMenu(MenuId.VIDEOS.key)
            DeepLinkType.PODCAST -> openMenu(MenuId.PODCASTS.key)
            DeepLinkType.GALLERY -> openMenu(MenuId.GALLERY.key)
            DeepLinkType.MATCH -> openMenu(MenuId.MEN_CALENDAR_RESULTS.key)
            DeepLinkType.LOGIN -> openMenu(MenuId.PROFILE.key, LoginSource.ONBOARDING)
            DeepLinkType.STANDINGS -> openMenu(MenuId.MEN_STANDINGS.key)
            DeepLinkType.SCHEDULE -> openMenu(MenuId.MEN_CALENDAR_RESULTS.key)
            DeepLinkType.SETTINGS -> openMenu(MenuId.SETTINGS.key)
            DeepLinkType.WEB -> {
                // Cleared before home is opened, so setSelectSimpleItem no longer sees a pending
                // deep link. If home is already selected, it then only closes the drawer instead
                // of navigating again. The link's id is then emitted as the URL to open.
                deepLinksRepository.item = null

                openMenu(MenuId.HOME.key)
                customTabsLiveData.value = deepLinkItem.id
            }
            DeepLinkType.TRIVIA -> {
                // Home is opened first so it sits behind the trivia screen. The TRIVIA branch then
                // closes the drawer and fires onTriviaClicked.
                openMenu(MenuId.HOME.key)
                openMenu(MenuId.TRIVIA.key)
            }
        }
    }

    /**
     * All property initializers above run before this block, so the eagerly fetched repositories
     * are already set when the subscriptions start.
     */
    init {
        drawerMenuRepository
            .getMenuItems()
            .observeOnMain()
            .subscribe(
                { list ->
                    menuItems.value = addHeaderItem(
                        profileRepository.account.value?.user,
                        menuMapper.map(list)
                    )

                    // A pending deep link replaces the initial item and the drawer is then closed.
                    // The stored link is not cleared here; only the WEB branch clears it.
                    deepLinksRepository.item?.let { deepLinkItem ->
                        handleDeepLink(deepLinkItem)
                        onItemReselect()
                    } ?: run {
                        openMenu(initialMenuItemId)
                    }
                },
                { error: Throwable ->
                    Log.e("DrawerMenuViewModel", "Failed to load menu items", error)
                })
            .also { disposable = it }

        // The remaining repository streams are delivered on the main thread and kept in
        // drawerMenuDisposable, which onCleared disposes.
        drawerMenuDisposable.add(
            drawerMenuRepository.getDrawerMenuActions()
                .observeOnMain()
                .subscribe { action ->
                    drawerMenuAction.value = action
                }
        )

        drawerMenuDisposable.add(
            drawerMenuRepository.getMenuToOpen()
                .observeOnMain()
                .subscribe { menuId ->
                    openMenu(menuId)
                }
        )

        drawerMenuDisposable.add(
            drawerMenuRepository.isDrawerEnabled()
                .observeOnMain()
                .subscribe { isDrawerEnabled.value = it }
        )

        // observeForever has no lifecycle owner, so the observer stays registered until onCleared
        // removes it.
        profileRepository.account.observeForever(accountObserver)
    }

    fun onMenuItemClick(menuId: String) {
        analytics.trackMenu(menuId)
        openMenu(menuId)
    }

    /**
     * Also goes through onMenuItemClick, so a profile click records both the user event and the
     * menu event.
     */
    private fun onProfileClick() {
        analytics.trackUser(profileRepository.isLoggedIn())
        if (profileRepository.isLoggedIn()) analytics.trackUserAccount()

        onMenuItemClick(MenuId.PROFILE.key)
    }

    private fun onTicketsClick() {
        analytics.trackTickets(profileRepository.isLoggedIn(), ticketsUrl)
        openMenu(MenuId.TICKETS.key)
    }

    private fun onShopClick() {
        analytics.trackShop(profileRepository.isLoggedIn(), shopUrl)
        openMenu(MenuId.SHOP.key)
    }

    /**
     * The four special ids act and return early. Any other id is looked up in the list; if it is
     * missing, home is opened instead, but only when home exists. For example, an unknown id finds
     * nothing, home is found, openHome calls openMenu(HOME), and home is selected. If home is also
     * absent, nothing happens, which prevents endless recursion.
     */
    private fun openMenu(menuId: String, loginSource: LoginSource? = null) {
        when (menuId) {
            MenuId.TICKETS.key -> {
                menuItems.value = selectItem(MenuId.TICKETS.key, menuItems.getValueOrEmpty())
                openWebView(ShopType.TICKETS)
                return
            }

            MenuId.SHOP.key -> {
                menuItems.value = selectItem(MenuId.SHOP.key, menuItems.getValueOrEmpty())
                openWebView(ShopType.SHOP)
                return
            }

            MenuId.PROFILE.key -> {
                menuItems.value = selectItem(MenuId.PROFILE.key, menuItems.getValueOrEmpty())
                navigateTo(
                    MenuDirection.Internal(
                        navGraph = R.navigation.profile_graph,
                        arguments = ProfileNavFragmentArgs(
                            LoginParams(
                                state = "app_and_bm",
                                source = loginSource ?: LoginSource.PRIVATE_AREA,
                                isRegistration = false
                            )
                        ).toBundle()
                    )
                )
                return
            }
            MenuId.TRIVIA.key -> {
                drawerMenuRepository.closeDrawer()
                onTriviaClicked.value = Unit
                return
            }
        }

        findMenuItem(menuId)?.let {
            selectMenu(it)
        } ?: findMenuItem(MenuId.HOME.key)?.run { openHome() }
    }

    fun openHome() {
        openMenu(MenuId.HOME.key)
    }

    /**
     * The squad is always MEN, whatever squad the competition belongs to.
     */
    fun openStandings(competition: CompetitionEntity) {
        menuItems.value = selectItem(MenuId.MEN_STANDINGS.key, menuItems.getValueOrEmpty())
        navigateTo(
            MenuDirection.Internal(
                navGraph = R.navigation.calendar_and_results_graph,
                arguments = RankingsFragmentArgs(SquadType.MEN, MenuType.STANDINGS, competition).toBundle()
            )
        )
    }

    /**
     * The squad type comes from the config. The competition is null when the id is not in that
     * squad's list. WOMEN selects the women's calendar item, and any other type selects the men's.
     */
    fun openCalendar(competitionId: String) {
        val type = config.findSquadType(competitionId)
        val competition = config.getCompetitions(type).firstOrNull { it.id == competitionId }
        val menu = if (type == SquadType.WOMEN) MenuId.WOMEN_CALENDAR_RESULTS else MenuId.MEN_CALENDAR_RESULTS

        menuItems.value = selectItem(menu.key, menuItems.getValueOrEmpty())
        navigateTo(
            MenuDirection.Internal(
                navGraph = R.navigation.calendar_and_results_graph,
                arguments = RankingsFragmentArgs(type, MenuType.CALENDAR_RESULTS, competition).toBundle()
            )
        )
    }

    /**
     * On success the built URL is opened. On error the plain config URL is opened instead: shopUrl
     * for SHOP and ticketsUrl for any other type.
     */
    private fun openWebView(shopType: ShopType) {
        webDisposable?.dispose()
        webDisposable = profileRepository.buildShopsUrl(shopType).observeOnMain().subscribe({
            navigateTo(
                MenuDirection.Internal(
                    navGraph = R.navigation.webview_graph,
                    arguments = WebViewFragmentArgs(it).toBundle()
                )
            )
        }, {
            navigateTo(
                MenuDirection.Internal(
                    navGraph = R.navigation.webview_graph,
                    arguments = WebViewFragmentArgs(if (shopType == ShopType.SHOP) shopUrl else ticketsUrl).toBundle()
                )
            )
        })
    }

    /**
     * A parent item only toggles its expansion and does not navigate. The header does nothing here
     * because its clicks use its own listeners.
     */
    private fun selectMenu(item: MenuItemUI) {
        when (item) {
            is MenuItemUI.MenuSimpleItemUI -> setSelectSimpleItem(item)
            is MenuItemUI.MenuSubItemUI -> setSelectSubItem(item)
            is MenuItemUI.MenuParentItemUI -> menuItems.value =
                setExpandItem(item.menuId, !item.isExpanded)
            is MenuItemUI.MenuHeaderItemUi -> {
            }
        }
    }

    /**
     * Returns a new list where an item is selected exactly when its id equals menuId, including
     * the sub items inside every parent. Parents carry no selection flag and keep their expansion.
     * For example, selecting sub item "b" under parent P marks b and clears every other selected
     * simple or sub item.
     */
    private fun selectItem(menuId: String, list: List<MenuItemUI>): List<MenuItemUI> {
        return list.map { currentItem ->
            when (currentItem) {
                is MenuItemUI.MenuSubItemUI -> currentItem.copy(isSelected = currentItem.menuId == menuId)
                is MenuItemUI.MenuSimpleItemUI -> currentItem.copy(isSelected = currentItem.menuId == menuId)
                is MenuItemUI.MenuParentItemUI -> currentItem.copy(subItems = currentItem.subItems.map {
                    it.copy(isSelected = it.menuId == menuId)
                })
                is MenuItemUI.MenuHeaderItemUi -> currentItem
            }
        }
    }

    /**
     * An external item only emits its URL for the current language, or nothing if there is none
     * for that language, and selection stays unchanged. Tapping an already selected item closes
     * the drawer, unless a deep link is pending, in which case it navigates again.
     */
    private fun setSelectSimpleItem(item: MenuItemUI.MenuSimpleItemUI) {
        val currentList = menuItems.getValueOrEmpty()
        if (item.menuDirection is MenuDirection.External) {
            val url = (item.menuDirection as MenuDirection.External).url
            url?.getValue(settingsRepository.currentLanguage)?.let { link ->
                customTabsLiveData.value = link
            }
            return
        }
        val deepLink = deepLinksRepository.item
        if (item.isSelected && deepLink == null) {
            onItemReselect()
            return
        }

        menuItems.value = selectItem(item.menuId, currentList)
        // Any direction that is not External is treated as Internal.
        navigateTo(item.menuDirection as MenuDirection.Internal)
    }

    /**
     * The list with the parent expanded is computed first but is stored only on the navigation
     * path further down. Unlike simple items, a selected sub item always just closes the drawer,
     * whether or not a deep link is pending.
     */
    private fun setSelectSubItem(item: MenuItemUI.MenuSubItemUI) {
        val currentList = setExpandItem(item.parentItemId, true)
        if (item.menuDirection is MenuDirection.External) {
            val url = (item.menuDirection as MenuDirection.External).url
            url?.getValue(settingsRepository.currentLanguage)?.let { link ->
                customTabsLiveData.value = link
            }
            return
        }
        if (item.isSelected) {
            onItemReselect()
            return
        }
        menuItems.value = selectItem(item.menuId, currentList)
        navigateTo(item.menuDirection as MenuDirection.Internal)
    }

    private fun navigateTo(menuDirection: MenuDirection.Internal) {
        navigationDirection.value = menuDirection
    }

    /**
     * Works on the current menuItems and returns the result without storing it. When expanding,
     * every other parent is collapsed first. The target changes only if its state differs. For
     * example, with A expanded and B collapsed, (B, true) gives A collapsed and B expanded, while
     * (A, false) collapses only A.
     */
    private fun setExpandItem(id: String, isExpand: Boolean): List<MenuItemUI> {

        var currentList = menuItems.getValueOrEmpty()

        if (isExpand) {
            currentList
                .filterIsInstance<MenuItemUI.MenuParentItemUI>()
                .filter { it.menuId != id }
                .forEach {

                    currentList = replaceMenuItem(
                        currentList,
                        it.copy(isExpanded = false)
                    )
                }
        }

        val item = currentList
            .firstOrNull { it.menuId == id && it is MenuItemUI.MenuParentItemUI }
            ?.let { it as MenuItemUI.MenuParentItemUI }

        if (item != null && item.isExpanded != isExpand) {

            return replaceMenuItem(
                currentList,
                item.copy(isExpanded = isExpand)
            )

        }

        return currentList
    }

    /**
     * Searches the top-level items and then one level of sub items, in list order, and returns the
     * first match. A returned sub item sends selectMenu to setSelectSubItem.
     */
    private fun findMenuItem(menuId: String): MenuItemUI? {
        menuItems.getValueOrEmpty().forEach {

            if (it.menuId == menuId) {
                return it
            } else if (it is MenuItemUI.MenuParentItemUI) {
                it.subItems.forEach { subItem ->
                    if (subItem.menuId == menuId) {
                        return subItem
                    }
                }
            }
        }

        return null
    }

    /**
     * Replaces every element whose menuId matches. The result is typed as List<MenuItemUI> so it
     * can be assigned back to menuItems.
     */
    private fun <T : MenuItemUI> replaceMenuItem(
        list: List<T>,
        item: T
    ): List<MenuItemUI> {
        return list.map {
            if (it.menuId == item.menuId) item else it
        }
    }

    private fun onItemReselect() {
        drawerMenuRepository.closeDrawer()
    }

    /**
     * Releases the stream subscriptions and the forever-observer registered in init.
     */
    override fun onCleared() {
        super.onCleared()
        drawerMenuDisposable.dispose()
        profileRepository.account.removeObserver(accountObserver)
    }

    /**
     * A user gets their full name with the open-profile subtitle; without one, the login and
     * connect strings are used. The click listeners are set again on each new header. Items
     * sharing the header's menuId are removed, so [oldHeader, home, news] becomes [newHeader,
     * home, news].
     */
    private fun addHeaderItem(profileUser: UserEntity?, items: List<MenuItemUI>): List<MenuItemUI> {
        val headerItem = profileUser?.let {
            MenuItemUI.MenuHeaderItemUi(
                title = it.fullName,
                subTitle = resourceProvider.getString(R.string.menu_header_open_profile)
            )
        } ?: MenuItemUI.MenuHeaderItemUi(
            title = resourceProvider.getString(R.string.menu_header_login),
            subTitle = resourceProvider.getString(R.string.menu_header_connect)
        )
        headerItem.apply {
            profileClickListener = { this@DrawerMenuViewModel.onProfileClick() }
            ticketsClickListener = { this@DrawerMenuViewModel.onTicketsClick() }
            shopClickListener = { this@DrawerMenuViewModel.onShopClick() }
        }

        return (listOf(headerItem) + items.filter { it.menuId != headerItem.menuId })
    }
}
