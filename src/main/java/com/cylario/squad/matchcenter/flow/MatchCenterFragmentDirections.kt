/*
 * Offers two argument-free transitions from the match center, one to the video playlist and one to
 * news detail, each carrying only an action id from the navigation module.
 */
package com.cylario.squad.matchcenter.flow

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cylario.navigation.R

class MatchCenterFragmentDirections private constructor() {
    companion object {
        fun actionMatchCenterFragmentToVideoPlayListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_matchCenterFragment_to_videoPlayListFragment)

        fun actionMatchCenterFragmentToNewsDetailFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_matchCenterFragment_to_newsDetailFragment)
    }
}
