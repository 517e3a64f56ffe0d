/*
 * Models the rows of the drawer menu as a sealed set of UI states: expandable parents that hold
 * sub-items, sub-items that carry a parent id, standalone items, and a header. Every variant
 * exposes a title and a menuId. The header always uses the shared HEADER_ID and routes its three
 * actions through lambdas that callers can replace.
 */
package com.cylario.home.menu

import com.galvimex.coreui.navigation.MenuDirection

sealed class MenuItemUI {
    abstract val title: String
    abstract val menuId: String

    data class MenuParentItemUI(
        override val menuId: String,
        override val title: String,
        val isExpanded: Boolean,
        val subItems: List<MenuSubItemUI>
    ) : MenuItemUI()

    data class MenuSubItemUI(
        override val menuId: String,
        override val title: String,
        val isSelected: Boolean = false,
        val parentItemId: String,
        val menuDirection: MenuDirection
    ) : MenuItemUI()

    data class MenuSimpleItemUI(
        override val menuId: String,
        override val title: String,
        val isSelected: Boolean = false,
        val menuDirection: MenuDirection
    ) : MenuItemUI()

    data class MenuHeaderItemUi(
        override val title: String,
        val subTitle: String
    ) : MenuItemUI() {
        /**
         * This is a body property and not a constructor parameter, so the data class leaves it out
         * of equals, hashCode and copy, and every header gets the same id.
         */
        override val menuId: String = HEADER_ID
        /**
         * These listeners default to no-ops and are meant to be assigned after construction; they
         * sit outside the constructor, so they never affect equality.
         */
        var profileClickListener: () -> Unit = {}
        var ticketsClickListener: () -> Unit = {}
        var shopClickListener: () -> Unit = {}

        fun onTicketsClick() = ticketsClickListener.invoke()
        fun onShopClick() = shopClickListener.invoke()
        fun onProfileClick() = profileClickListener.invoke()
    }

    companion object {
        const val HEADER_ID = "HEADER"
    }
}
