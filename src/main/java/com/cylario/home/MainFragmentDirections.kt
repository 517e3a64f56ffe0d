/*
 * Builds the only navigation action from the main fragment, which opens the login web fragment.
 * The class cannot be instantiated; only its companion is used.
 */
package com.cylario.home

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MainFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionMainFragmentToLoginWebFragment(): NavDirections =
        ActionOnlyNavDirections(com.cylario.navigation.R.id.action_mainFragment_to_loginWebFragment)
  }
}
