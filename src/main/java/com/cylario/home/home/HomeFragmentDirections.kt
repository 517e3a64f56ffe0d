/*
 * Provides factory functions that turn each navigation action leaving the home screen into a
 * NavDirections object to pass to a NavController. Each function wraps one fixed action id in
 * ActionOnlyNavDirections, so no arguments travel with it and the destination comes from that
 * action in the navigation graph. The private constructor means callers reach these functions only
 * through the companion object.
 */
package com.cylario.home.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cylario.navigation.R

class HomeFragmentDirections private constructor() {
    companion object {
        /**
         * Each call here returns a new object that holds only the action id, with an empty
         * arguments bundle.
         */
        fun actionHomeFragmentToVideoPlaylistFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_videoPlaylistFragment)

        fun actionHomeFragmentToNewsDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_newsDetailFragment)

        fun actionHomeFragmentToPlayerDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_playerDetailsFragment)

        fun actionHomeFragmentToMatchCenterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_matchCenterFragment)

        fun actionHomeFragmentToWebViewFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_webViewFragment2)

        fun actionHomeFragmentToOnboardingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_onboardingFragment)

        fun actionHomeFragmentToLoginWebFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_loginWebFragment)

        fun actionHomeFragmentToManOfTheMatchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_manOfTheMatchFragment)
    }
}
