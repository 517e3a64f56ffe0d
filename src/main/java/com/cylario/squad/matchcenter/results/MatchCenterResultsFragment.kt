/*
 * Shows a match centre tab of round results. The fragment builds its view model through a factory
 * that hands over the shared match centre view model, and once the view exists it adds even
 * spacing around each list item.
 */
package com.cylario.squad.matchcenter.results

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.cylario.squad.matchcenter.base.BaseMatchCenterFragment
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.decoration.SpaceItemDecoration
import com.galvimex.coreui.utils.extensions.toPx

class MatchCenterResultsFragment : BaseMatchCenterFragment() {

    companion object {
        fun newInstance(): MatchCenterResultsFragment = MatchCenterResultsFragment()
    }

    override fun getViewModel(): MatchCenterResultsViewModel {
        return super.getViewModel() as MatchCenterResultsViewModel
    }

    override fun createViewModel(): MatchCenterResultsViewModel {
        return ViewModelProviders
                .of(this, object : ViewModelProvider.Factory {
                    // Ignores modelClass and always builds the results model with the shared match
                    // centre model, so the unchecked cast only holds for the get call below.
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            MatchCenterResultsViewModel(matchCenterViewModel) as T
                })
                .get(MatchCenterResultsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super so the content view and its recycler view exist; the same 10.toPx() gap
        // goes on all four sides.
        getContentView().contentRecyclerView.addItemDecoration(
                SpaceItemDecoration(
                        start = 10.toPx(),
                        top = 10.toPx(),
                        end = 10.toPx(),
                        bottom = 10.toPx()
                )
        )
    }
}
