/*
 * Wraps the same SettingsItemUI data as SettingsItemCell, but in a Cell that uses the
 * settings_language_list_item layout, so the row renders as a language item.
 */
package com.cylario.settings.settings.cell

import com.cylario.settings.R
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem

class SettingsLanguageItemCell(data: SettingsItemUI, clickListener: (ClickItem<SettingsItemUI>) -> Unit) :
    Cell<SettingsItemUI>(data.type.name, data, R.layout.settings_language_list_item, clickListener)
