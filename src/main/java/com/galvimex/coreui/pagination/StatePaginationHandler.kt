/*
 * Maps paging events from the base handler onto a screen data state that holds a list of cells.
 * First-page and forced loads show a full loading, refresh or error scene, while later pages
 * append a loader or error cell at the end of the list. Each update starts from the current cells
 * with old loader and error cells filtered out, so a stale one is dropped when new content
 * arrives.
 */
package com.galvimex.coreui.pagination

import androidx.lifecycle.MutableLiveData

import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.pagination.cells.ErrorCell
import com.galvimex.coreui.pagination.cells.LoaderCell
import com.galvimex.coreui.utils.extensions.handleContent
import com.galvimex.coreui.viewmodel.BaseDataState

import io.reactivex.Scheduler

abstract class StatePaginationHandler(
    private val dataState: BaseDataState<List<Cell<*>>>,
    observerUI: Scheduler,
    startPage: Int = 1
) : PaginationHandler<Cell<*>>(observerUI, startPage) {

    protected val data: MutableLiveData<List<Cell<*>>>
        get() = dataState.contentData

    override fun onLoadPage(page: Int, force: Boolean) {
        when {
            // A later page that is not forced gets a loader cell; a forced or first-page load
            // shows refresh if cells exist and the full loading scene if the list is null or
            // empty.
            page != startPage && !force -> showLoadingCell()
            data.value != null && data.value!!.isNotEmpty() -> dataState.showRefresh()
            else -> dataState.showLoadingScene()
        }
    }

    override fun onPageDataLoaded(page: Int, items: List<Cell<*>>) {
        if (page != startPage) {
            // Appending to the filtered cells removes the trailing loader, while the start page
            // replaces the whole list.
            dataState.handleContent(addSomeItemToData(getDataCells(), items))
        } else {
            dataState.handleContent(items)
        }
    }

    override fun onErrorLoadPage(page: Int) {
        when {
            // With cells already shown, the error becomes a retry row at the end instead of hiding
            // the list.
            data.value != null && data.value!!.isNotEmpty() -> showErrorCell()
            else -> dataState.showErrorScene()
        }
    }

    protected open fun showLoadingCell() {
        dataState.handleContent(addSomeItemToData(getDataCells(), listOf(LoaderCell())))
    }

    protected open fun showErrorCell() {
        dataState.handleContent(
            data = addSomeItemToData(getDataCells(), listOf(ErrorCell(onRetryListener = ::loadNextPage)))
        )
    }

    private fun addSomeItemToData(data: List<Cell<*>>?, items: List<Cell<*>>) = (data ?: emptyList()) + items

    /**
     * Returns null when no content has been set, which addSomeItemToData treats as an empty list.
     */
    private fun getDataCells() = data.value?.filter { it !is LoaderCell && it !is ErrorCell }
}
