/*
 * Drives the gallery screen. On creation it shows loading, puts the gallery categories from
 * configuration into the content state and, if a deep link is pending, fetches that gallery item
 * to open as a dialog. It watches the account for login changes for as long as the view model
 * lives. It exposes one-shot events for tabs, dialogs and login, and forwards drawer opening to
 * the drawer repository.
 */
package com.cylario.media.gallery.flow

import androidx.lifecycle.Observer

import com.cylario.core.OpenWebParams
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.deepLinks.DeepLinkEntity
import com.cylario.core.repositories.deepLinks.DeepLinksRepository
import com.cylario.core.repositories.drawermenu.DrawerMenuRepository
import com.cylario.core.repositories.kentico.KenticoCategoryEntity
import com.cylario.core.repositories.kentico.KenticoContentRepository
import com.cylario.core.repositories.kentico.MediaEntity
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.profile.models.AccountEntity
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.utils.extensions.handleError
import com.galvimex.coreui.viewmodel.BaseStateViewModel

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class GalleryViewModel : BaseStateViewModel<List<KenticoCategoryEntity>>(), KoinComponent {
    val profileRepository: ProfileRepository by inject()
    private val drawerMenuRepository: DrawerMenuRepository by inject()
    private val kenticoRepository: KenticoContentRepository by inject()
    private val configProvider: ConfigProvider by inject()
    val openTab = SingleLiveEvent<Int>()
    val openDialog = SingleLiveEvent<MediaEntity>()
    private val deepLinksRepository: DeepLinksRepository = get()
    val loginSucceeded = SingleLiveEvent<Boolean>()
    val openLoginLiveData: SingleLiveEvent<OpenWebParams> = SingleLiveEvent()

    fun openLogin(state: OpenWebParams) {
        openLoginLiveData.value = state
    }

    private val tokenObserver = Observer<AccountEntity?> {
        // Success needs both an account and an earlier value in loginSucceeded. At start the value
        // is null, so the first emission sets false even with an account present; a later emission
        // with an account then gives true.
        loginSucceeded.value = it != null && loginSucceeded.value != null
    }

    init {
        baseDataState.showLoadingScene()
        // observeForever is not tied to a lifecycle, so onCleared removes the observer.
        profileRepository.account.observeForever(tokenObserver)
        firstLoad()

        val item = deepLinksRepository.item
        if (item != null) {
            // The pending item is cleared before loading so the same deep link is not handled
            // again by a later read.
            deepLinksRepository.item = null
            loadDetails(item)
        }
    }

    private fun loadDetails(deepLinkItem: DeepLinkEntity) {
        // A failure in this lookup is swallowed, so no dialog opens and the screen state stays as
        // it is.
        disposable = (kenticoRepository.getGalleryById(deepLinkItem.id, deepLinkItem.language)
            .observeOnMain()
            .subscribe({ openDialog.value = it }, { }))
    }

    fun openDrawer() {
        drawerMenuRepository.openDrawer()
    }

    override fun subscribeData(force: Boolean): Disposable {
        // The force flag does not change the result; categories always come from the current
        // configuration.
        return Single.just(configProvider.config.galleryCategories)
            .observeOnMain()
            .subscribe({
                val list = ArrayList<KenticoCategoryEntity>()
                list.addAll(it)
                // The categories are copied into a new ArrayList before being shown as content.
                baseDataState.showContentScene(list)
            }, {
                baseDataState.handleError()
            })
    }

    override fun onCleared() {
        profileRepository.account.removeObserver(tokenObserver)
        super.onCleared()
    }
}
