/*
 * Drives page-by-page loading. loadNextPage requests currentPage, and each success either advances
 * the page or, on an empty list, stops paging until reloadData. Subclasses supply the request and
 * handle load start, data and errors.
 */
package com.galvimex.coreui.pagination

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable

abstract class PaginationHandler<T>(
    private val observerUI: Scheduler,
    val startPage: Int = DEFAULT_INITIAL_PAGE
) {

    /**
     * The Disposable from subscribe reports disposed once the request ends, so the in-flight guard
     * only blocks during a request.
     */
    private var disposable: Disposable? = null
    private var currentPage: Int = startPage
    private var lastPageAlreadyLoaded: Boolean = false
    /**
     * Reset only on success, so a retry after a failed reload still passes force = true.
     */
    private var forceLoad: Boolean = false
    private var isCleared: Boolean = false

    fun loadNextPage() {
        if (isCleared) return
        if (lastPageAlreadyLoaded) return
        if (disposable?.isDisposed == false) return

        disposable?.dispose()

        disposable = requestPage(currentPage)
            .observeOn(observerUI)
            .doOnSubscribe { onLoadPage(currentPage, forceLoad) }
            .subscribe({ pageData ->
                forceLoad = false
                onPageDataLoaded(currentPage, pageData)

                // Example: start page 1, pages 1 and 2 full, page 3 empty: currentPage stays 3 and
                // later calls return early.
                if (pageData.isEmpty()) {
                    lastPageAlreadyLoaded = true
                } else {
                    currentPage++
                }

            }, {
                onErrorLoadPage(currentPage)
            })
    }

    abstract fun requestPage(page: Int): Single<List<T>>

    abstract fun onLoadPage(page: Int, force: Boolean)

    abstract fun onPageDataLoaded(page: Int, items: List<T>)

    abstract fun onErrorLoadPage(page: Int)

    fun reloadData() {
        disposable?.dispose()
        currentPage = startPage
        lastPageAlreadyLoaded = false
        forceLoad = true
        loadNextPage()
    }

    open fun clear() {
        // Permanent: reloadData also stops at this check.
        isCleared = true

        disposable?.dispose()
    }

    companion object {
        const val DEFAULT_INITIAL_PAGE = 1
    }
}
