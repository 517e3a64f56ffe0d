/*
 * Pages a cell list where the start page keeps reloading on a timer and other pages load once. For
 * the start page, requestPage subscribes to loadBlock itself, passes the first result to the pager
 * through initialBlockData, and merges each later result over the front of the shown list.
 * pauseAutoRefresh and resumeAutoRefresh gate each repeat. The synchronized overrides share this
 * object's lock with the merge, so the base paging callbacks and the merge never run at the same
 * time.
 */
package com.galvimex.coreui.pagination

import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.utils.extensions.handleContent
import com.galvimex.coreui.viewmodel.BaseDataState
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class AutorefreshPaginationHandlerImpl(
    private val dataState: BaseDataState<List<Cell<*>>>,
    private val loadBlock: (Int) -> Observable<List<Cell<*>>>,
    private val observerUI: Scheduler,
    private val refreshIntervalInSeconds: Long,
    startPage: Int
) : StatePaginationHandler(dataState, observerUI, startPage) {

    private var initialBlockDisposable: Disposable? = null
    /**
     * Latest successful start-page block; its size tells the merge how many leading cells to
     * replace.
     */
    private var initialBlock: List<Cell<*>> = emptyList()

    /**
     * Carries the first result of each start-page load to the Single handed back to the pager.
     */
    private val initialBlockData = PublishSubject.create<Resource<List<Cell<*>>>>()

    private var firstLoad: Boolean = true

    /**
     * Has no initial value, so no repeat happens until resumeAutoRefresh has been called once.
     */
    private val isResumed = BehaviorSubject.create<Boolean>()

    /**
     * For a later page that emits nothing, lastElement is empty and toSingle fails with
     * NoSuchElementException, which the pager reports as a load error.
     */
    override fun requestPage(page: Int): Single<List<Cell<*>>> {
        return if (page == startPage) {
            // Routes the next result to the pager instead of merging it.
            firstLoad = true

            // Stops the refresh loop of an earlier reload, so only one loop runs.
            initialBlockDisposable?.dispose()

            // onErrorReturn turns a failure into an Error value and completes, so repeatWhen
            // repeats after errors as well as successes. Each repeat waits the interval, then
            // waits for isResumed to be true, and reloads at once if it already is.
            initialBlockDisposable = loadBlock(page)
                .observeOn(observerUI)
                .map<Resource<List<Cell<*>>>> { Resource.Success(it) }
                .onErrorReturn { Resource.Error(it.message ?: "") }
                .repeatWhen { p ->
                    // Reload the initial block periodically, only while refresh is resumed
                    p.delay(refreshIntervalInSeconds, TimeUnit.SECONDS)
                        .flatMap { flag ->
                            isResumed.filter { x -> x }.take(1)
                        }
                }
                .subscribe({ resource ->
                    when {
                        !firstLoad -> {
                            if (resource is Resource.Success) {
                                synchronized(this) {
                                    // Later refreshes replace only the first initialBlock.size
                                    // cells, keeping the pages loaded after them; error results
                                    // are dropped here.
                                    dataState.handleContent(
                                        mergeWithInitialPage(
                                            resource.data ?: emptyList(),
                                            data.value ?: emptyList(),
                                            initialBlock.size
                                        )
                                    )
                                }
                            }
                        }
                        else -> initialBlockData.onNext(resource)
                    }

                    // The block is recorded after merging, so the merge above removes the old
                    // block's length, not the new one.
                    if (resource is Resource.Success) {
                        // A failed refresh keeps the previous block and its size.
                        initialBlock = resource.data ?: emptyList()
                    }

                    // Cleared after the first emission of any kind, so even an Error first result
                    // makes later results merge.
                    firstLoad = false
                }, { })

            // An Error becomes a failed Single, which the pager reports through onErrorLoadPage.
            // Any other non-success gives an empty list, which the pager treats as the last page.
            initialBlockData
                .flatMap {
                    when (it) {
                        is Resource.Success -> Observable.just(it.data ?: emptyList())
                        is Resource.Error -> Observable.error(Throwable(it.message))
                        else -> Observable.just(emptyList())
                    }
                }
                .firstElement()
                .toSingle()
        } else {
            // A later page is shown once its blocks (match box, standings) have loaded.
            loadBlock(page).lastElement().toSingle()
        }
    }

    @Synchronized
    override fun onPageDataLoaded(page: Int, items: List<Cell<*>>) {
        // The start page's first result may land after later ones were merged in; show the latest.
        super.onPageDataLoaded(page, if (page == startPage) initialBlock else items)
    }

    /**
     * These overrides only add the lock shared with the merge.
     */
    @Synchronized
    override fun onErrorLoadPage(page: Int) {
        super.onErrorLoadPage(page)
    }

    @Synchronized
    override fun showLoadingCell() {
        super.showLoadingCell()
    }

    @Synchronized
    override fun showErrorCell() {
        super.showErrorCell()
    }

    /**
     * Holds back the next repeat once its delay ends; a load already running still finishes and
     * merges.
     */
    fun pauseAutoRefresh() {
        isResumed.onNext(false)
    }

    fun resumeAutoRefresh() {
        isResumed.onNext(true)
    }

    /**
     * The refresh loop lives outside the base disposable, so it is stopped here too.
     */
    override fun clear() {
        super.clear()

        initialBlockDisposable?.dispose()
    }

    private fun mergeWithInitialPage(
        initialItems: List<Cell<*>>,
        currentData: List<Cell<*>>,
        currentInitialBlockSize: Int
    ): List<Cell<*>> {
        // Example: with 10 shown cells, an old block of 3 and a new block of 4, dropping 3 leaves
        // 7, and prepending 4 gives 11.
        val subList = currentData.drop(currentInitialBlockSize).toMutableList()
        subList.addAll(0, initialItems)
        return subList
    }
}
