/*
 * Supplies the match events screen to the base match center fragment by building a
 * MatchCenterEventsViewModel that is handed the shared matchCenterViewModel through a custom
 * factory.
 */
package com.cylario.squad.matchcenter.events

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.cylario.squad.matchcenter.base.BaseMatchCenterFragment

class MatchCenterEventsFragment : BaseMatchCenterFragment() {

    companion object {
        fun newInstance() = MatchCenterEventsFragment()
    }

    override fun getViewModel(): MatchCenterEventsViewModel =
        super.getViewModel() as MatchCenterEventsViewModel

    /**
     * The factory ignores modelClass. The provider calls it only when this fragment has no stored
     * instance yet, so a reused instance keeps the matchCenterViewModel it was built with.
     */
    override fun createViewModel(): MatchCenterEventsViewModel {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MatchCenterEventsViewModel(matchCenterViewModel) as T
            }
        }

        return ViewModelProviders
            .of(this, factory).get(MatchCenterEventsViewModel::class.java)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Queues one more layout pass, run after the current frame.
        view.post { view.requestLayout() }
    }
}
