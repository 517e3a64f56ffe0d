/*
 * Drives the news article screen. When a codename is given, it shows the loading scene and fetches
 * that article on the main thread. It then switches to the content scene, also emitting the
 * article once, or to the error scene. The profile account is observed from init until onCleared.
 * Login and next-article actions from the UI are passed on as one-shot events.
 */
package com.cylario.media.news.details

import androidx.lifecycle.Observer
import com.cylario.core.OpenWebParams
import com.cylario.core.repositories.kentico.KenticoContentRepository
import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.profile.models.AccountEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NewsDetailsViewModel(val codename: String?) : BaseStateViewModel<NewsEntity?>(),
    KoinComponent {

    val settingsRepository by inject<SettingsRepository>()
    val nextNewsEvent = SingleLiveEvent<Boolean>()
    private val kenticoRepository by inject<KenticoContentRepository>()

    val newsDetails = SingleLiveEvent<NewsEntity>()
    val profileRepository by inject<ProfileRepository>()
    val loginSucceeded = SingleLiveEvent<Boolean>()
    val openLoginLiveData = SingleLiveEvent<OpenWebParams>()

    private val tokenObserver = Observer<AccountEntity?> {
        // True only when an account exists and this event already holds a value. The first
        // emission turns null into false, so only a later non-null account yields true.
        loginSucceeded.value = it != null && loginSucceeded.value != null
    }

    init {
        if (codename != null) {
            baseDataState.showLoadingScene()
            loadNews()
        }
        profileRepository.account.observeForever(tokenObserver)
    }

    fun openLogin(openWebParams: OpenWebParams) {
        openLoginLiveData.value = openWebParams
    }

    private fun loadNews() {
        // Reached only from init after the null check, so codename is non-null here.
        disposable = kenticoRepository.getNewsById(codename!!)
            .observeOnMain().subscribe({
            newsDetails.value = it
            baseDataState.showContentScene(it)
        }, { baseDataState.showErrorScene() })
    }

    override fun onCleared() {
        profileRepository.account.removeObserver(tokenObserver)
        super.onCleared()
    }

    fun nextNewsClicked() {
        nextNewsEvent.value = true
    }

    override fun subscribeData(force: Boolean): Disposable? {
        return null
    }
}
