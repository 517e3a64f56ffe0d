/*
 * Navigation helpers for the settings screen: each factory returns an argument-free NavDirections
 * leading to either the web view screen or the splash activity.
 */
package com.cylario.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cylario.navigation.R

class SettingsFragmentDirections private constructor() {
  companion object {
    public fun actionSettingsFragmentToWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_webViewFragment)

    public fun actionSettingsFragmentToSplashActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_splashActivity)
  }
}
