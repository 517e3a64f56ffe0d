/*
 * Mirrors the user profile from a parent AccountViewModel into this screen's state, and drives
 * adding, removing and buying a card through ProfileRepository. Construction shows loading and
 * observes the parent's content data until onCleared detaches it; each emission stores the user
 * and shows content. Card updates report a non-empty result string through errorMessage, failed
 * calls through toastMessage, and a successful add through cardAdded.
 */
package com.cylario.profile.account.rossonero

import androidx.lifecycle.Observer
import com.cylario.core.repositories.config.ConfigEntity
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.profile.models.ShopType
import com.cylario.core.repositories.profile.models.UserEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.core.utils.WebUtils
import com.cylario.profile.R
import com.cylario.profile.account.AccountViewModel
import com.galvimex.coreui.fragments.WebViewFragmentArgs
import com.galvimex.coreui.navigation.NavigationCommand
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RossoneroViewModel(private val accountViewModel: AccountViewModel) :
    BaseStateViewModel<UserEntity?>(),
    KoinComponent {

    val toastMessage = SingleLiveEvent<Boolean>()
    val errorMessage = SingleLiveEvent<String>()
    val cardAdded = SingleLiveEvent<Boolean>()

    private val configProvider: ConfigProvider by inject()
    /**
     * The getter re-reads configProvider.config on every access, so buyCard's fallback uses the
     * config current at that moment.
     */
    private val config: ConfigEntity get() = configProvider.config

    private val settingsRepository: SettingsRepository by inject()

    private val webUtils: WebUtils by inject()

    private val profileRepository: ProfileRepository by inject()

    private var webDisposable: Disposable? = null

    private val profileObserver = Observer<UserEntity?> { response ->
        userInfo = response
        baseDataState.showContentScene(data = response)
    }

    var userInfo: UserEntity? = null

    init {
        baseDataState.showLoadingScene()
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it; without that removal the parent's LiveData would keep this view model
        // referenced.
        accountViewModel.baseDataState.contentData.observeForever(profileObserver)
    }

    override fun onCleared() {
        accountViewModel.baseDataState.contentData.removeObserver(profileObserver)
        super.onCleared()
    }

    fun addCard(cardId: String, birthdate: String) {
        profileRepository.updateCard(cardId = cardId, birthdate = birthdate)
            .observeOnMain()
            .subscribe({
                // A non-empty string emitted on success is treated as an error message; null or
                // empty means the card was stored.
                if (!it.isNullOrEmpty()) {
                    errorMessage.value = it
                } else cardAdded.value = true
            }, {
                toastMessage.value = true
            })
    }

    fun removeCard() {
        profileRepository.updateCard(cardId = null, birthdate = null)
            .observeOnMain()
            .subscribe({
                // Removal sends null for both fields, and unlike addCard a success emits no event.
                if (!it.isNullOrEmpty()) {
                    errorMessage.value = it
                }
            }, {
                toastMessage.value = true
            })
    }

    /**
     * Returns null because data arrives from the parent's LiveData, not from a subscription of its
     * own.
     */
    override fun subscribeData(force: Boolean): Disposable? = null

    fun buyCard() {
        // Disposing the previous request first lets only the latest buyCard call navigate or open
        // a tab.
        webDisposable?.dispose()
        webDisposable = profileRepository.buildShopsUrl(shopType = ShopType.CARD)
            .observeOnMain()
            .subscribe({
                openUrl(url = it!!)
            }, {
                // Shop URL unavailable: open the tickets page in a custom tab instead
                val newUrl = config.getTickets(settingsRepository.currentLanguage)
                webUtils.openCustomTab(newUrl)
            })
    }

    private fun openUrl(url: String) {
        val params = WebViewFragmentArgs(targetUrl = url)
        navigate(
            NavigationCommand.To(
                R.id.action_loginFragment_to_webview_graph,
                params.toBundle()
            )
        )
    }
}
