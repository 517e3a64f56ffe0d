/*
 * Shows the match lineups in the shared match-center screen. Its view model is built from the
 * parent's match center view model, which the base fragment supplies. Once the view exists, the
 * base fragment's recycler gets extra vertical spacing, and swipe-to-refresh is turned off for
 * this tab.
 */
package com.cylario.squad.matchcenter.lineups

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.cylario.squad.matchcenter.base.BaseMatchCenterFragment
import com.galvimex.components.adapter.recycler.decoration.SpaceItemDecoration
import com.galvimex.coreui.utils.extensions.toPx

class MatchCenterLineupsFragment : BaseMatchCenterFragment() {

    companion object {
        fun newInstance() = MatchCenterLineupsFragment()
    }

    override fun getViewModel(): MatchCenterLineupsViewModel {
        return super.getViewModel() as MatchCenterLineupsViewModel
    }

    override fun createViewModel(): MatchCenterLineupsViewModel {
        // The factory ignores modelClass and always builds a lineups view model over
        // matchCenterViewModel, so it only fits the lineups class requested below.
        val appFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                MatchCenterLineupsViewModel(matchCenterViewModel) as T
        }
        val viewModelProvider = ViewModelProviders.of(this, appFactory)
        return viewModelProvider.get(MatchCenterLineupsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds spacing of 10 at the top and 20 at the bottom, converted from dp with toPx.
        contentView.contentRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                top = 10.toPx(),
                bottom = 20.toPx()
            )
        )
    }

    override fun isSwipeRefreshEnabled(): Boolean {
        return false
    }

}
