/*
 * Loads one category's news in pages of PAGE_SIZE and turns each item into a clickable cell,
 * leaving out items the parent NewsViewModel already features. A pagination handler calls loadNews
 * with a page number and publishes the cells into the base state. Construction starts the first
 * load and adds a forever observer on the account, which onCleared removes.
 */
package com.cylario.media.news.list

import androidx.lifecycle.Observer
import com.cylario.core.OpenWebParams
import com.cylario.core.repositories.kentico.KenticoCategoryEntity
import com.cylario.core.repositories.kentico.KenticoContentRepository
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.profile.models.AccountEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.media.news.cells.NewsItemCell
import com.cylario.media.news.flow.NewsViewModel
import com.cylario.media.news.models.NewsUI
import com.cylario.media.news.models.NewsUIMapper
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem
import com.galvimex.coreui.pagination.PaginationHandler
import com.galvimex.coreui.pagination.PaginationHandlerImpl
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class NewsListViewModel(
    val category: KenticoCategoryEntity?,
    private val newsViewModel: NewsViewModel
) : BaseStateViewModel<List<Cell<*>>>(), KoinComponent {
    companion object {
        const val PAGE_SIZE = 10
    }

    private val kenticoRepository: KenticoContentRepository by inject()
    private val newsUiMapper: NewsUIMapper by inject()
    var settingsRepository: SettingsRepository? = get()

    /**
     * This must be declared above the init block, because Kotlin runs property initializers and
     * init blocks in source order.
     */
    private val paginationHandler: PaginationHandler<Cell<*>> =
        PaginationHandlerImpl(baseDataState, ::loadNews, observerUI)

    val loginSucceeded = SingleLiveEvent<Boolean>()

    val profileRepository: ProfileRepository by inject()
    val onClicked = SingleLiveEvent<ClickItem<NewsUI>>()
    val openLoginLiveData = SingleLiveEvent<OpenWebParams>()

    /**
     * The first account emission always sets false, because the event has no value yet. Later
     * emissions set true only when the account is non-null.
     */
    private val tokenObserver: Observer<AccountEntity?> =  Observer{
        loginSucceeded.value = it != null && loginSucceeded.value != null
    }

    init {
        loadNextPage()
        // observeForever is not tied to a lifecycle, so this observer stays registered until
        // onCleared removes it.
        profileRepository.account.observeForever(tokenObserver)
    }

    fun openLogin(state: OpenWebParams) {
        openLoginLiveData.value = state
    }

    fun loadNextPage() {
        paginationHandler.loadNextPage()
    }

    /**
     * Returns null because all loading goes through the pagination handler.
     */
    override fun subscribeData(isRefresh: Boolean): Disposable? = null
    override fun reloadData(isRefresh: Boolean) {
        paginationHandler.reloadData()
    }

    internal fun loadNews(page: Int): Single<List<Cell<*>>> {
        // Scroll tracking skips the first page. requireNotNull throws if the settings repository
        // or its current language is null.
        if (page > 1) {
            analytics.trackNewsScroll(
                category?.localizedString?.getValue(requireNotNull(settingsRepository?.currentLanguage)),
                page
            )
        }
        // Page numbers start at 1, so page 3 asks for 10 items starting at offset 20.
        return kenticoRepository.getNewsByCategory(category?.api, PAGE_SIZE * (page - 1), PAGE_SIZE)
            .map { source ->
                var newses = source
                // On the first page, drop the item already shown as the headline
                if (page == 1) {
                    if (source.isNotEmpty() && newsViewModel.baseDataState.contentData.value?.title == source.firstOrNull()?.title)
                        // subList is only reached when the list is not empty.
                        newses = newses.subList(1, newses.size)
                }
                // After this filter, a page can hold fewer than PAGE_SIZE cells.
                newses.filter { it.id != newsViewModel.mainNews.value?.id }.map {
                    NewsItemCell(newsUiMapper.mapNews(it)) {
                        onClicked.value = it
                    }
                }
            }
    }

    /**
     * The observer is removed first, then the base cleanup runs, then the pagination handler is
     * cleared.
     */
    override fun onCleared() {
        profileRepository.account.removeObserver(tokenObserver)
        super.onCleared()
        paginationHandler.clear()
    }
}
