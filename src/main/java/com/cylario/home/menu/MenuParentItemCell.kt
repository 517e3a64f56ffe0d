/*
 * Wraps a parent menu row as a recycler Cell keyed by its menuId, which inflates
 * list_item_menu_parent and forwards clicks to clickListener.
 */
package com.cylario.home.menu

import com.cylario.home.R
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem

class MenuParentItemCell(
    data: MenuItemUI.MenuParentItemUI,
    clickListener: (ClickItem<MenuItemUI.MenuParentItemUI>) -> Unit
) : Cell<MenuItemUI.MenuParentItemUI>(data.menuId, data, R.layout.list_item_menu_parent, clickListener)
