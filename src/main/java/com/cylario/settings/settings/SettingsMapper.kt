/*
 * Turns a settings item type into the SettingsItemUI a cell renders. The type is paired with the
 * title resource chosen in getTitleIdByType and with settings_current_language, which is the same
 * for every type.
 */
package com.cylario.settings.settings

import com.cylario.core.repositories.settings.SettingsItemEntity
import com.cylario.settings.R
import com.cylario.settings.settings.cell.SettingsItemUI

class SettingsMapper {

    /**
     * Example: mapFrom(RATE) gives SettingsItemUI(RATE, R.string.settings_rate,
     * R.string.settings_current_language); only the middle value varies by type.
     */
    fun mapFrom(item: SettingsItemEntity.SettingsItemType)=
        SettingsItemUI(item, getTitleIdByType(item), R.string.settings_current_language)



    companion object {
        // The when has no else branch, so it must cover every SettingsItemType. Adding a type
        // means adding its title here, or this stops compiling.
        private fun getTitleIdByType(type: SettingsItemEntity.SettingsItemType) =
            when (type) {
                SettingsItemEntity.SettingsItemType.LANGUAGE -> {
                    R.string.settings_language
                }
                SettingsItemEntity.SettingsItemType.TUTORIALS -> {
                    R.string.settings_tutorials
                }
                SettingsItemEntity.SettingsItemType.FEEDBACK -> {
                    R.string.settings_feedback
                }
                SettingsItemEntity.SettingsItemType.RATE -> {
                    R.string.settings_rate
                }
                SettingsItemEntity.SettingsItemType.TERMS -> {
                    R.string.settings_terms
                }
                SettingsItemEntity.SettingsItemType.POLICY -> {
                    R.string.settings_policy
                }
                SettingsItemEntity.SettingsItemType.COOKIE_POLICY -> {
                    R.string.settings_cookie_policy
                }
                SettingsItemEntity.SettingsItemType.PRIVACY_COOKIE -> {
                    R.string.settings_privacy_and_cookie
                }
                SettingsItemEntity.SettingsItemType.SHARE_APP -> {
                    R.string.settings_share_app
                }
            }
    }
}
