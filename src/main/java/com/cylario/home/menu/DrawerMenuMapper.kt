/*
 * Turns menu entities into drawer UI items. An entity with at least one sub-item becomes a parent
 * that holds its sub-items, each tagged with the parent's id. Any other entity becomes a simple
 * item with a navigation direction. A title comes from the entity's own title for the current
 * language, or from the name mapper when the entity has none.
 */
package com.cylario.home.menu

import android.util.Log

import com.cylario.core.repositories.drawermenu.MenuItemEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.home.menu.MenuItemUI.MenuParentItemUI
import com.cylario.home.menu.MenuItemUI.MenuSimpleItemUI
import com.cylario.home.menu.MenuItemUI.MenuSubItemUI
import com.cylario.home.menu.navigation.NavigationMapper

internal class DrawerMenuMapper(
    private val navigationMapper: NavigationMapper,
    private val menuNameMapper: MenuNameMapper,
    private val settingsRepository: SettingsRepository
) {

    /**
     * Keeps input order. An entity whose mapping throws is logged and dropped, so the rest of the
     * menu still shows. A throw from any of its sub-items also drops the whole parent.
     */
    fun map(from: List<MenuItemEntity>): List<MenuItemUI> {
        return from.mapNotNull {
            try {
                mapItem(it)
            } catch (err: Throwable) {
                Log.d("DrawerMenu", "map item error:", err)
                null
            }
        }
    }

    private fun mapItem(menuEntityItem: MenuItemEntity): MenuItemUI {
        val subItems = menuEntityItem.subItems?.map {
            mapSubItem(it, menuEntityItem.id)
        }
        val title = if (menuEntityItem.title != null) menuEntityItem.title!!.getValue(settingsRepository.currentLanguage) else menuNameMapper.mapFrom(menuEntityItem)

        // A null or empty sub-item list falls through to a simple item.
        return if (!subItems.isNullOrEmpty()) {
            MenuParentItemUI(
                menuId = menuEntityItem.id,
                title = title,
                subItems = subItems,
                isExpanded = menuEntityItem.isExpanded
            )
        } else {
            MenuSimpleItemUI(
                menuId = menuEntityItem.id,
                title = title,
                menuDirection = navigationMapper.mapFromMenuItem(menuEntityItem)
            )
        }
    }

    /**
     * The parent id goes both into the UI item and to the navigation mapper when the direction is
     * built.
     */
    private fun mapSubItem(menuEntityItem: MenuItemEntity, parentItemId: String): MenuSubItemUI {
        val title = if (menuEntityItem.title != null) menuEntityItem.title!!.getValue(settingsRepository.currentLanguage) else menuNameMapper.mapFrom(menuEntityItem)
        return MenuSubItemUI(
            menuId = menuEntityItem.id,
            title = title,
            parentItemId = parentItemId,
            menuDirection = navigationMapper.mapFromMenuItem(
                menuItemEntity = menuEntityItem,
                parentMenuId = parentItemId
            )
        )
    }
}
