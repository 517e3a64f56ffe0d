/*
 * Shows the player with the most votes, or null when the list is null or empty.
 */
package com.cylario.home.home.models

import com.cylario.squad.manofthematch.models.ManOfMatchHomePlayerUi

class ManOfMatchHomeUi(val players: List<ManOfMatchHomePlayerUi>?) {
    val playerToDisplay: ManOfMatchHomePlayerUi? = players?.maxByOrNull { it.player.votes }
}
