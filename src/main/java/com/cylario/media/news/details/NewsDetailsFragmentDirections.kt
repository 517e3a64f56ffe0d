/*
 * Holds the one navigation action from news details to the login web screen, with no arguments.
 */
package com.cylario.media.news.details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cylario.navigation.R

class NewsDetailsFragmentDirections private constructor() {
  companion object {
    fun actionNewsDetailFragmentToLoginWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newsDetailFragment_to_loginWebFragment)
  }
}
