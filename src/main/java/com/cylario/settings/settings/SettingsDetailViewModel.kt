/*
 * Backs the settings screen by building a fixed, ordered list of menu cells at construction,
 * through SettingsMapper, and publishing it in settingsData. Clicks from every cell are forwarded
 * through onClicked. changeLanguage updates the notifications backend, the stored current language
 * and OneTrust, then emits changeLocale. openOneTrust shows the OneTrust UI for a given Activity.
 */
package com.cylario.settings.settings

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.cylario.core.repositories.config.ConfigEntity
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.onetrust.OneTrustRepository
import com.cylario.core.repositories.settings.NotificationsRepository
import com.cylario.core.repositories.settings.SettingsItemEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.settings.settings.cell.SettingsItemCell
import com.cylario.settings.settings.cell.SettingsLanguageItemCell
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.disposables.Disposable
import org.koin.core.component.get
import org.koin.core.component.inject

class SettingsDetailViewModel : BaseStateViewModel<List<Cell<*>>>() {

    val settingsData: MutableLiveData<List<Cell<*>>> = MutableLiveData()
    private val mapper = SettingsMapper()
    private val configProvider: ConfigProvider by inject()
    val config: ConfigEntity get() = configProvider.config
    val changeLocale = SingleLiveEvent<String>()
    /**
     * Every cell built in init writes its click here, so one observer handles all menu items.
     */
    val onClicked = SingleLiveEvent<ClickItem<*>>()
    val settingsRepository: SettingsRepository by inject()
    /**
     * Resolved through Koin's get() while the ViewModel is constructed, unlike the by inject()
     * fields, which resolve on first access.
     */
    private val notificationsRepository: NotificationsRepository = get()
    private val oneTrustRepository : OneTrustRepository by inject()

    init {
        // Runs once at construction, so the menu is set before any observer attaches and does not
        // depend on subscribeData.
        settingsData.value = getSettingsMenu().map {
            // Only the LANGUAGE item gets the language cell type; every other type uses the plain
            // SettingsItemCell.
            if (it.type == SettingsItemEntity.SettingsItemType.LANGUAGE)
                SettingsLanguageItemCell(mapper.mapFrom(it.type)) { c: ClickItem<*> ->
                    onClicked.value = c
                }

            else
                SettingsItemCell(mapper.mapFrom(it.type)) { c: ClickItem<*> ->
                    onClicked.value = c
                }
        }
    }

    /**
     * Order here is display order: LANGUAGE first and SHARE_APP eighth and last. TUTORIALS has a
     * title in SettingsMapper but is not listed, so it never appears.
     */
    private fun getSettingsMenu(): List<SettingsItemEntity> {
        val data = mutableListOf(
            SettingsItemEntity(type = SettingsItemEntity.SettingsItemType.LANGUAGE),
            SettingsItemEntity(type = SettingsItemEntity.SettingsItemType.FEEDBACK),
            SettingsItemEntity(type = SettingsItemEntity.SettingsItemType.RATE),
            SettingsItemEntity(type = SettingsItemEntity.SettingsItemType.TERMS),
            SettingsItemEntity(type = SettingsItemEntity.SettingsItemType.POLICY),
            SettingsItemEntity(type = SettingsItemEntity.SettingsItemType.COOKIE_POLICY)
        )
        data.addAll(listOf(SettingsItemEntity(type = SettingsItemEntity.SettingsItemType.PRIVACY_COOKIE)))

        data.addAll(listOf(SettingsItemEntity(type = SettingsItemEntity.SettingsItemType.SHARE_APP)))

        return data
    }

    fun openOneTrust(activity: Activity){
        oneTrustRepository.showOneTrust(activity,true)
    }

    /**
     * The backend request is started but not awaited, so the later steps run whatever its outcome.
     * changeLocale is emitted last, after currentLanguage is stored, and carries the value read
     * back from settingsRepository.
     */
    fun changeLanguage(lang: String) {
        notificationsRepository.setLanguage(lang).subscribe()
        settingsRepository.currentLanguage = lang
        oneTrustRepository.initOneTrust()
        changeLocale.value = settingsRepository.currentLanguage
    }

    override fun subscribeData(force: Boolean): Disposable? {
        return null
    }
}
