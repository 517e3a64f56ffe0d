/*
 * Drives a recycler fragment through its first load, an empty answer, a retry from the error scene
 * and a failed pull-to-refresh, checking which scene the container shows after each step. The view
 * model keeps every data request as a SingleSubject, so the test answers each load by hand through
 * requests.last(). The fragment is attached with commitNow so that its view model and views exist
 * before the checks. The main looper is idled before the list contents are checked.
 */
package com.galvimex.coreui.fragments

import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity

import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.views2.base.container.ContainerView
import com.galvimex.coreui.R
import com.galvimex.coreui.utils.StandingsUclHeaderCell
import com.galvimex.coreui.utils.StandingsUclHeaderUI
import com.galvimex.coreui.utils.extensions.subscribeState
import com.galvimex.coreui.viewmodel.BaseStateViewModel

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.SingleSubject

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseRecyclerFragmentTest {

    /**
     * Each load made through subscribeData is a new SingleSubject added to requests, so the newest
     * pending load is always the last entry. Because firstLoad runs in init, the test expects a
     * request to be pending as soon as the fragment has built the model, with no further trigger.
     */
    class ListViewModel : BaseStateViewModel<List<Cell<*>>>() {
        val requests = mutableListOf<SingleSubject<List<Cell<*>>>>()

        init {
            firstLoad()
        }

        /**
         * The subject is added to requests before subscribeState links it to baseDataState, so the
         * test can complete it later with onSuccess or onError.
         */
        override fun subscribeData(force: Boolean): Disposable =
            SingleSubject.create<List<Cell<*>>>().also { requests += it }.subscribeState(baseDataState, force)
    }

    class ListFragment : BaseRecyclerFragment() {
        override fun createViewModel() = ListViewModel()
    }

    /**
     * Two of these cells give a non-empty result; only the text resource differs, and the colour
     * is fixed.
     */
    private fun header(text: Int) = StandingsUclHeaderCell(StandingsUclHeaderUI(text, R.color.standings_ucl_qualifying))

    /**
     * Runs the tasks queued on Robolectric's main looper, so that work the fragment posts has
     * happened before the assertions that follow.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun scenesFollowTheLoadAndItsRetryAndRefresh() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ListFragment()
        // commitNow attaches the fragment synchronously, so the next lines can read viewModel,
        // containerView and errorView.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val viewModel = fragment.viewModel as ListViewModel
        val container = fragment.containerView
        // The cast to View lets the test read isVisible and search the error view's children.
        val errorView = fragment.errorView as View

        // First load: the loader alone is shown.
        assertEquals(ContainerView.State.LOADER, container.state)
        assertTrue((container.loaderView as View).isVisible && !fragment.contentView.isVisible)

        // An empty answer is "no data": the error scene with its message.
        viewModel.requests.last().onSuccess(emptyList())
        // An empty list counts as no data, so the container shows ERROR rather than CONTENT.
        assertEquals(ContainerView.State.ERROR, container.state)
        assertTrue(errorView.isVisible)
        assertEquals(
            activity.getString(R.string.common_no_data),
            errorView.findViewById<TextView>(R.id.errorMessage).text.toString()
        )

        // Retry from the error scene loads again behind the full loader; the cells then show.
        fragment.errorView.refreshListener()
        // Retry from the error scene goes back to the full LOADER scene rather than a refresh
        // spinner, and it adds a new request, which last() now returns.
        assertEquals(ContainerView.State.LOADER, container.state)
        viewModel.requests.last().onSuccess(
            listOf(header(R.string.standings_ucl_qualifying), header(R.string.standings_ucl_play_off))
        )
        // The cells are checked only after the looper is idled.
        idle()
        assertEquals(ContainerView.State.CONTENT, container.state)
        assertTrue(fragment.contentView.isVisible && !errorView.isVisible)
        val recycler = fragment.contentView.contentRecyclerView
        // Two header cells give two adapter items, and the first child shows the first header's
        // text.
        assertEquals(2, recycler.adapter!!.itemCount)
        assertEquals(
            activity.getString(R.string.standings_ucl_qualifying),
            recycler.getChildAt(0).findViewById<TextView>(R.id.text).text.toString()
        )

        // Pull-to-refresh over content only spins; a failed refresh keeps the rows on screen.
        fragment.contentView.refreshListener()
        // Refreshing over shown content sets isContentRefreshing instead of switching the
        // container to the loader.
        assertTrue(fragment.contentView.isContentRefreshing)
        // A failed refresh leaves the container in CONTENT and keeps both rows in the adapter.
        viewModel.requests.last().onError(IOException("offline"))
        assertEquals(ContainerView.State.CONTENT, container.state)
        assertEquals(2, recycler.adapter!!.itemCount)
    }
}
