/*
 * Plain paging: each page number goes straight to loadBlock, whose single result becomes that
 * page.
 */
package com.galvimex.coreui.pagination

import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.viewmodel.BaseDataState
import io.reactivex.Scheduler
import io.reactivex.Single

class PaginationHandlerImpl(
    dataState: BaseDataState<List<Cell<*>>>,
    private val loadBlock: (Int) -> Single<List<Cell<*>>>,
    observerUI: Scheduler
) : StatePaginationHandler(dataState, observerUI) {

    override fun requestPage(page: Int): Single<List<Cell<*>>> {
        return loadBlock(page)
    }
}
