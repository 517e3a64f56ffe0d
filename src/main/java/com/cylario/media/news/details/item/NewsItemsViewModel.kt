/*
 * Loads one news item by code name from the content repository and posts the result to newsDetails
 * for observers. Only one request is tracked at a time, and clearing the view model disposes
 * whatever request is still pending.
 */
package com.cylario.media.news.details.item

import com.cylario.core.repositories.kentico.KenticoContentRepository
import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.viewmodel.BaseViewModel
import io.reactivex.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NewsItemsViewModel : BaseViewModel(), KoinComponent {

    private var newsDisposable: Disposable? = null

    val settingsRepository: SettingsRepository by inject()

    private val kenticoRepository: KenticoContentRepository by inject()

    val newsDetails = SingleLiveEvent<NewsEntity>()

    fun loadNewsDetails(codeName: String) {
        // Disposing the previous request first stops an older, slower request for another code
        // name from overwriting the newer result.
        newsDisposable?.dispose()
        newsDisposable = kenticoRepository.getNewsById(codeName)
            .observeOnMain()
            .subscribe({ result ->
                newsDetails.value = result
            }, {
                // errors are ignored
            })
    }

    override fun onCleared() {
        super.onCleared()
        newsDisposable?.dispose()
    }
}
