/*
 * Provides the single navigation action from the player details screen, which leads to the web
 * view destination and carries no arguments.
 */
package com.cylario.squad.players.details.common

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cylario.navigation.R

class PlayerDetailsFragmentDirections private constructor() {
    companion object {
        fun actionPlayerDetailsFragmentToWebViewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_playerDetailsFragment_to_webViewFragment)
    }
}
