/*
 * Exposes the navigation action from the players screen to player details as NavDirections with no
 * arguments; the class cannot be instantiated.
 */
package com.cylario.squad.players

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cylario.navigation.R

class PlayersFragmentDirections private constructor() {
    companion object {
        fun actionPlayersFragmentToPlayerDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_playersFragment_to_playerDetailsFragment)
    }
}
