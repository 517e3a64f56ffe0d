package com.cylario.data.features.menu

import com.cylario.core.analytics.Analytics
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.drawermenu.DrawerMenuAction
import com.cylario.core.repositories.drawermenu.DrawerMenuRepository
import com.cylario.core.repositories.drawermenu.MenuId
import com.cylario.core.repositories.drawermenu.MenuItemEntity
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor

/**
 * Drawer state shared by every screen: menu items come from the configuration, open and close
 * commands and menu items to open are passed on to the drawer's subscribers, and the enabled flag
 * is replayed to late subscribers (enabled until told otherwise).
 */
class DrawerMenuRepositoryImpl(
    private val analytics: Analytics,
    private val configProvider: ConfigProvider
) : DrawerMenuRepository {

    /**
     * Publish processors deliver only to current subscribers, so an id or action sent while
     * nothing listens is lost.
     */
    private val menuToOpen = PublishProcessor.create<String>()
    private val actions = PublishProcessor.create<DrawerMenuAction>()
    /**
     * Replays the last flag to each new subscriber, starting at true.
     */
    private val drawerEnabled = BehaviorProcessor.createDefault(true)

    /**
     * The config is read on each subscription, not when the repository is created.
     */
    override fun getMenuItems(): Single<List<MenuItemEntity>> =
        Single.fromCallable { configProvider.config.menuItems }

    override fun getMenuToOpen(): Flowable<String> = menuToOpen

    override fun getDrawerMenuActions(): Flowable<DrawerMenuAction> = actions

    /**
     * A flag equal to the previous one is not emitted again.
     */
    override fun isDrawerEnabled(): Flowable<Boolean> = drawerEnabled.distinctUntilChanged()

    /**
     * Every screen's burger button lands here, so the click is tracked once for all of them.
     */
    override fun openDrawer() {
        analytics.trackBurgerClick()
        actions.onNext(DrawerMenuAction.OPEN)
    }

    override fun openMenuItem(menuId: String) {
        menuToOpen.onNext(menuId)
    }

    /**
     * Routes through the String overload, so both forms reach the same stream.
     */
    override fun openMenuItem(menuId: MenuId) {
        openMenuItem(menuId.key)
    }

    override fun closeDrawer() {
        actions.onNext(DrawerMenuAction.CLOSE)
    }

    override fun setDrawerEnabled(isEnabled: Boolean) {
        drawerEnabled.onNext(isEnabled)
    }
}
