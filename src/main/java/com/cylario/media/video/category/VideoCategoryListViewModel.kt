/*
 * Loads one category's videos page by page and exposes them as a list of UI cells through the base
 * state view model. A PaginationHandlerImpl drives loading: it calls loadVideos with a page number
 * and feeds the results into baseDataState. The first page is requested from init, and later pages
 * come through loadNextPage. Item clicks are forwarded through onClicked as one-shot events.
 */
package com.cylario.media.video.category

import com.cylario.core.repositories.kentico.KenticoCategoryEntity
import com.cylario.core.repositories.kentico.KenticoContentRepository
import com.cylario.media.video.category.models.VideoUIMapper
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem
import com.galvimex.coreui.pagination.PaginationHandler
import com.galvimex.coreui.pagination.PaginationHandlerImpl
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class VideoCategoryListViewModel(private val category: KenticoCategoryEntity) : BaseStateViewModel<List<Cell<*>>>(), KoinComponent {
    companion object {
        /**
         * Page n starts at offset (n - 1) * 20. For example, page 3 requests items 40 to 59.
         */
        const val PAGE_LIMIT = 20
    }

    private val kenticoRepository: KenticoContentRepository by inject()

    private val videoUiMapper: VideoUIMapper by inject()

    val onClicked = SingleLiveEvent<ClickItem<*>>()

    /**
     * Property initializers run in declaration order before the init block, so the handler already
     * exists when init asks for the first page.
     */
    private val paginationHandler: PaginationHandler<Cell<*>> = PaginationHandlerImpl(
            baseDataState,
            this::loadVideos,
            observerUI
    )

    init {
        paginationHandler.loadNextPage()
    }

    fun loadNextPage() {
        paginationHandler.loadNextPage()
    }

    /**
     * Returns null because this view model keeps no standing subscription; data arrives only
     * through the pagination handler.
     */
    override fun subscribeData(force: Boolean): Disposable? = null

    override fun reloadData(force: Boolean) = paginationHandler.reloadData()

    /**
     * Treats page numbers as 1-based, so page 1 maps to offset 0. Raw videos are mapped first,
     * then turned into cells whose click callback posts to onClicked.
     */
    private fun loadVideos(page: Int): Single<List<Cell<*>>> = kenticoRepository.getVideosByCategory(category.api, (page - 1) * PAGE_LIMIT, PAGE_LIMIT)
            .observeOnMain()
            .map(videoUiMapper::mapVideos)
            .map { data -> videoUiMapper.mapToCells(data) { clickItem -> onClicked.value = clickItem } }

    /**
     * The pagination handler is cleared before the base class cleanup runs.
     */
    override fun onCleared() {
        paginationHandler.clear()
        super.onCleared()
    }

}
