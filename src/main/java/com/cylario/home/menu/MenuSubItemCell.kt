/*
 * Wraps a sub-item row as a recycler Cell keyed by its menuId, which inflates
 * list_item_menu_subitem and forwards clicks to clickListener.
 */
package com.cylario.home.menu

import com.cylario.home.R
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem

class MenuSubItemCell(
    data: MenuItemUI.MenuSubItemUI,
    clickListener: (ClickItem<MenuItemUI.MenuSubItemUI>) -> Unit
) : Cell<MenuItemUI.MenuSubItemUI>(data.menuId, data, R.layout.list_item_menu_subitem, clickListener)
