/*
 * Holds the settings screen's tabs, filled once at construction in the order notifications then
 * settings, and forwards drawer-open requests to the repository.
 */
package com.cylario.settings

import androidx.lifecycle.MutableLiveData
import com.cylario.core.repositories.drawermenu.DrawerMenuRepository
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.viewmodel.BaseViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SettingsViewModel : BaseViewModel(), KoinComponent {

    /**
     * Resolved lazily through Koin on first use, which happens at the first openDrawer call.
     */
    private val drawerMenuRepository: DrawerMenuRepository by inject()

    val tabs = MutableLiveData<List<SettingsTab>>()
    val openTab = SingleLiveEvent<Int>()

    init {
        tabs.value = createTabs()
    }

    private fun createTabs(): List<SettingsTab> {
        return listOf(
            SettingsTab(SettingsTab.Type.NOTIFICATIONS),
            SettingsTab(SettingsTab.Type.SETTINGS)
        )
    }

    fun openDrawer() = drawerMenuRepository.openDrawer()
}
