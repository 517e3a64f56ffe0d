/*
 * Shows the rankings calendar as a recycler list and turns view-model events into screen actions:
 * scrolling, opening links and showing confirm dialogs. The list view model wraps the
 * RankingsViewModel held by the parent fragment, so this fragment must be nested inside one. Links
 * are not opened here directly; they are handed to the view model's openWeb, and a custom tab
 * opens only when customTabsLiveData emits.
 */
package com.cylario.squad.rankings.calendar

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.cylario.core.utils.WebUtils
import com.cylario.squad.rankings.RankingsViewModel
import com.galvimex.components.adapter.recycler.CompositeAdapter
import com.galvimex.components.adapter.recycler.decoration.SpaceItemDecoration
import com.galvimex.coreui.fragments.BaseRecyclerFragment
import com.galvimex.coreui.utils.extensions.nonNullObserve
import com.galvimex.coreui.utils.extensions.toPx
import org.koin.android.ext.android.inject

class CalendarListFragment : BaseRecyclerFragment() {

    private val adapter = CompositeAdapter(true)

    private val webUtils: WebUtils by inject()

    override fun getViewModel(): CalendarListViewModel =
        super.getViewModel() as CalendarListViewModel

    // The list view model is built on top of the parent fragment's RankingsViewModel
    override fun createViewModel(): CalendarListViewModel =
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // requireParentFragment throws when this fragment has no parent, and the
                // RankingsViewModel comes from the parent's store, so it is the instance the
                // parent itself uses.
                val curViewModel = ViewModelProviders.of(requireParentFragment())
                    .get(RankingsViewModel::class.java)
                // The unchecked cast holds because this factory is only passed to the get call for
                // CalendarListViewModel below.
                return CalendarListViewModel(curViewModel) as T
            }
        }).get(CalendarListViewModel::class.java)

    override fun getAdapter(): CompositeAdapter = adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each spacing value is 10 converted to pixels with toPx, so the gaps scale with screen
        // density.
        contentView.contentRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                10.toPx(),
                0,
                0,
                10.toPx(),
                10.toPx(),
                0,
                10.toPx(),
                0
            )
        )

        viewModel.scrollToPosition.nonNullObserve(this) { position ->
            contentView.contentRecyclerView.scrollToPosition(position)
        }
        // These observers are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed.
        viewModel.ticketsActionState.openUrl.observe(viewLifecycleOwner) {
            openUrl(it)
        }

        viewModel.customTabsLiveData.observe(viewLifecycleOwner) { uri ->
            webUtils.openCustomTab(requireActivity(), uri)
        }

        // Choosing OK opens data.url through the same openWeb path, and Cancel only closes the
        // dialog.
        viewModel.ticketsActionState.showDialogMessage.observe(viewLifecycleOwner) { data ->
            AlertDialog.Builder(requireContext())
                .setMessage(data.message)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    openUrl(data.url)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    private fun openUrl(url: String) {
        viewModel.openWeb(url)
    }

    companion object {
        fun newInstance(): CalendarListFragment = CalendarListFragment()
    }
}
