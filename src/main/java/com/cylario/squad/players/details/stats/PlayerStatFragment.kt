/*
 * Shows a player's statistics in a recycler list with pull-to-refresh turned off. Its view model
 * is built around the PlayerDetailsViewModel that the parent fragment holds. It must be hosted in
 * a parent fragment, because requireParentFragment throws otherwise.
 */
package com.cylario.squad.players.details.stats

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.cylario.squad.players.details.common.PlayerDetailsViewModel
import com.galvimex.components.adapter.recycler.decoration.SpaceItemDecoration
import com.galvimex.coreui.fragments.BaseRecyclerFragment
import com.galvimex.coreui.utils.extensions.toPx

class PlayerStatFragment : BaseRecyclerFragment() {

    override fun getViewModel() = super.getViewModel() as PlayerStatViewModel

    override fun createViewModel(): PlayerStatViewModel {
        // The factory ignores modelClass and always builds a PlayerStatViewModel, so the unchecked
        // cast holds only for the request below.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = PlayerStatViewModel(
                ViewModelProviders.of(requireParentFragment())
                    .get(PlayerDetailsViewModel::class.java)
            ) as T

        }

        // Scoped to this fragment, while the injected details view model is scoped to the parent.
        return ViewModelProviders.of(this, factory).get(PlayerStatViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView.contentRefreshLayout?.isEnabled = false
        // Ten converted with toPx fills four of the eight SpaceItemDecoration arguments; the other
        // four are zero.
        val side = 10.toPx()
        contentView.contentRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                side, 0, 0,
                side, side, 0,
                side, 0
            )
        )
    }

    companion object {
        fun newInstance() = PlayerStatFragment()
    }

}
