/*
 * Navigation directions from the news screen. Each factory wraps a single action id with no
 * arguments, and the private constructor leaves the companion functions as the only way to use it.
 */
package com.cylario.media.news.flow

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cylario.navigation.R

class NewsFragmentDirections private constructor() {
    companion object {
        fun actionNewsFragmentToNewsDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_newsFragment_to_newsDetailFragment)

        fun actionNewsFragmentToLoginWebFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_newsFragment_to_loginWebFragment)
    }
}
