/*
 * One drawer menu entry that may hold nested sub-entries, forming a tree; its url and title are
 * localized and nullable.
 */
package com.cylario.core.repositories.drawermenu

import com.cylario.core.repositories.config.LocalizedString

data class MenuItemEntity(
    val id: String,
    val type: MenuType,
    val isExpanded: Boolean,
    val url: LocalizedString?,
    val title: LocalizedString?,
    val subItems: List<MenuItemEntity>?
)
