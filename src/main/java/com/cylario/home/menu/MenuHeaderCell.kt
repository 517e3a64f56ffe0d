/*
 * Recycler cell that binds a menu header to the drawer header layout, using its menu id as the
 * cell id and passing clicks to the listener.
 */
package com.cylario.home.menu

import com.cylario.home.R
import com.cylario.home.menu.MenuItemUI.MenuHeaderItemUi
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem

class MenuHeaderCell(
    data: MenuHeaderItemUi,
    clickListener: (ClickItem<MenuHeaderItemUi>) -> Unit
) : Cell<MenuHeaderItemUi>(data.menuId, data, R.layout.drawer_header_list_item, clickListener)
