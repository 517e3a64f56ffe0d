/*
 * Recycler cell that shows a simple menu item with the simple-item layout, using its menu id as
 * the cell id and passing clicks on.
 */
package com.cylario.home.menu

import com.cylario.home.R
import com.cylario.home.menu.MenuItemUI.MenuSimpleItemUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem

class MenuItemCell(
    data: MenuSimpleItemUI,
    clickListener: (ClickItem<MenuSimpleItemUI>) -> Unit
) : Cell<MenuSimpleItemUI>(data.menuId, data, R.layout.list_item_menu_simple, clickListener)
