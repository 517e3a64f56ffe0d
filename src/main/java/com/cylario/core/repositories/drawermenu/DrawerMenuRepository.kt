package com.cylario.core.repositories.drawermenu

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Command methods return nothing, so callers see their effect only through the Flowable streams
 * below.
 */
interface DrawerMenuRepository {

    /**
     * A Single emits the list once per subscription, unlike the Flowables, which can keep
     * emitting.
     */
    fun getMenuItems(): Single<List<MenuItemEntity>>

    /**
     * Returns the key of the menu item that has to be opened
     */
    fun getMenuToOpen(): Flowable<String>

    /**
     * Returns the actions that the menu should execute.
     */
    fun getDrawerMenuActions(): Flowable<DrawerMenuAction>

    /**
     * Returns whether the drawer menu is enabled
     */
    fun isDrawerEnabled(): Flowable<Boolean>

    /**
     * Open the drawer menu
     */
    fun openDrawer()

    /**
     * Open a menu item programmatically
     *
     * @param[menuId]: the menu key identifying the item to open
     */
    fun openMenuItem(menuId: String)

    /**
     * Open a menu item programmatically from MenuId
     *
     * @param[menuId]: the MenuId identifying the item to open
     */
    fun openMenuItem(menuId: MenuId)

    /**
     * Closes the menu
     */
    fun closeDrawer()

    /**
     * Sets the enabled state of the drawer menu
     *
     * @param[isEnabled]: whether the menu is enabled and can be opened
     */
    fun setDrawerEnabled(isEnabled: Boolean)

}
