/*
 * Wraps a SettingsItemUI in a Cell that uses the settings_list_item layout, passing the type's
 * enum name first and forwarding clicks to the listener.
 */
package com.cylario.settings.settings.cell

import com.cylario.settings.R
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem

class SettingsItemCell(data: SettingsItemUI, clickListener: (ClickItem<SettingsItemUI>) -> Unit) :
    Cell<SettingsItemUI>(data.type.name, data, R.layout.settings_list_item, clickListener)
