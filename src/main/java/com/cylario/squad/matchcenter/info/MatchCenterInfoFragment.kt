/*
 * Hosts the match center info screen, building its view model through a factory that hands it the
 * shared match center view model, so both work on the same match.
 */
package com.cylario.squad.matchcenter.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.cylario.squad.matchcenter.base.BaseMatchCenterFragment

class MatchCenterInfoFragment : BaseMatchCenterFragment() {

    /**
     * Casts the base class's view model; a view model of any other type makes this throw
     * ClassCastException.
     */
    override fun getViewModel(): MatchCenterInfoViewModel = super.getViewModel() as MatchCenterInfoViewModel

    override fun createViewModel(): MatchCenterInfoViewModel {
        return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MatchCenterInfoViewModel(getMatchCenterViewModel()) as T
            }
        }).get(MatchCenterInfoViewModel::class.java)
    }

    companion object {

        fun newInstance(): MatchCenterInfoFragment = MatchCenterInfoFragment()
    }
}
