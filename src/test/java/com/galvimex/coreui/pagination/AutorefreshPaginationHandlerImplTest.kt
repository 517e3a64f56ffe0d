/*
 * Checks how the pagination handler merges page results into BaseDataState's contentData. Each
 * test gives the handler a function from page number to a subject it controls and a TestScheduler
 * as the UI scheduler, so no result reaches contentData until triggerActions runs. The other
 * constructor arguments stay the same in both tests. Emissions are pushed before the scheduler
 * runs, so the tests cover results that overlap.
 */
package com.galvimex.coreui.pagination

import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.viewmodel.BaseDataState
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AutorefreshPaginationHandlerImplTest {

    @Test
    fun aStartPageResultThatCameBeforeThePageWasShownStaysShown() {
        val ui = TestScheduler()
        val results = PublishSubject.create<List<Cell<*>>>()
        val dataState = BaseDataState<List<Cell<*>>>()
        // Only the first page is requested here; both emissions on results belong to it.
        AutorefreshPaginationHandlerImpl(dataState, { results }, ui, 30L, 1).loadNextPage()
        val news = Cell("news", Unit, 1)
        val standings = Cell("standings", Unit, 2)

        // The home feed's standings arrive before its first result has reached the list.
        results.onNext(listOf(news))
        results.onNext(listOf(news, standings))
        // Both emissions are queued until now, and the test expects the later list, with both
        // cells, to be what contentData holds.
        ui.triggerActions()

        assertEquals(listOf(news, standings), dataState.contentData.value)
    }

    @Test
    fun aLaterPageIsShownWithItsLoadedBlocks() {
        val ui = TestScheduler()
        val pages = mapOf(1 to PublishSubject.create<List<Cell<*>>>(), 2 to PublishSubject.create())
        val dataState = BaseDataState<List<Cell<*>>>()
        // Only pages 1 and 2 exist; getValue throws for any other page number.
        val handler = AutorefreshPaginationHandlerImpl(dataState, { pages.getValue(it) }, ui, 30L, 1)
        val news = Cell("news", Unit, 1)
        // loading and matchBox share their first and third arguments and differ only in the
        // second, so page 2's later emission is expected to replace its earlier one.
        val loading = Cell("matchbox", "loading", 2)
        val matchBox = Cell("matchbox", "matches", 2)
        handler.loadNextPage()
        pages.getValue(1).onNext(listOf(news))
        ui.triggerActions()

        handler.loadNextPage()
        pages.getValue(2).onNext(listOf(loading))
        pages.getValue(2).onNext(listOf(matchBox))
        // Page 2 completes after two emissions; the expected list is page 1's news followed only
        // by matchBox, without the loading cell.
        pages.getValue(2).onComplete()
        ui.triggerActions()

        assertEquals(listOf(news, matchBox), dataState.contentData.value)
    }
}
