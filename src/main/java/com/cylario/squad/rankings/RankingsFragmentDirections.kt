/*
 * Exposes two navigation actions that take no arguments. Each returns an ActionOnlyNavDirections
 * holding only an action id from the navigation module's R class.
 */
package com.cylario.squad.rankings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cylario.navigation.R

class RankingsFragmentDirections private constructor() {
  companion object {
    fun actionCalendarFragmentToMatchCenterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_calendarFragment_to_matchCenterFragment)

    fun actionCalendarFragmentToWebviewGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_calendarFragment_to_webview_graph)
  }
}
