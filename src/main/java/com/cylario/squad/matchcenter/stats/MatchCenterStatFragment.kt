/*
 * Shows match statistics as a list. createViewModel builds a fragment-scoped
 * MatchCenterStatViewModel fed by the shared match center view model, and getViewModel casts the
 * base class's instance to that type. onViewCreated turns off pull-to-refresh and adds spacing
 * between the list items.
 */
package com.cylario.squad.matchcenter.stats

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.cylario.squad.matchcenter.base.BaseMatchCenterFragment
import com.galvimex.components.adapter.recycler.decoration.SpaceItemDecoration
import com.galvimex.coreui.utils.extensions.toPx

class MatchCenterStatFragment : BaseMatchCenterFragment() {

    companion object {
        fun newInstance(): MatchCenterStatFragment {
            return MatchCenterStatFragment()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getViewModel(): MatchCenterStatViewModel = super.getViewModel() as MatchCenterStatViewModel

    /**
     * The factory ignores modelClass and always builds MatchCenterStatViewModel. The provider
     * calls it only when no instance is stored for this fragment yet.
     */
    override fun createViewModel(): MatchCenterStatViewModel {
        return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    MatchCenterStatViewModel(getMatchCenterViewModel()) as T
        }).get(MatchCenterStatViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 10 is converted by toPx and passed in five of the eight SpaceItemDecoration arguments;
        // the other three get 0.
        val cellOffset = 10.toPx()

        getContentView().contentRefreshLayout?.isEnabled = false

        getContentView().contentRecyclerView
                .addItemDecoration(SpaceItemDecoration(cellOffset, 0, 0, cellOffset, cellOffset, 0, cellOffset, 0))
    }
}
