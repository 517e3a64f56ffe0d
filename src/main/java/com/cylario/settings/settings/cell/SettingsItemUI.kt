/*
 * Holds one settings row: its entity type, a title id and a language value.
 */
package com.cylario.settings.settings.cell

import com.cylario.core.repositories.settings.SettingsItemEntity

data class SettingsItemUI(
    val type: SettingsItemEntity.SettingsItemType,
    val titleId: Int,
    val language: Int
)
