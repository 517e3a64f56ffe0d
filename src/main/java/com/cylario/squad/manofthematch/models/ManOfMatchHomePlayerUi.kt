package com.cylario.squad.manofthematch.models

import com.cylario.core.repositories.man_of_match.ManOfMatchPlayerEntity
import com.cylario.squad.R
import java.io.Serializable

data class ManOfMatchHomePlayerUi(val matchId: String, val player: ManOfMatchPlayerEntity): Serializable {
    val id = player.id
    val number = player.number
    val firstName = player.firstName
    val lastName = player.lastName
    val nameFull = if (player.knownName.isNotEmpty()) player.knownName else "$firstName $lastName"
    /**
     * Without a known name this takes the first letter of firstName, e.g. "Rafael Leao" gives "R.
     * Leao"; an empty firstName gives lastName alone.
     */
    val nameShort = if (player.knownName.isNotEmpty()) player.knownName else if (firstName.isEmpty()) lastName else "${firstName.substring(0,1)}. $lastName"
    val placeholder = R.drawable.player_placeholder_large
    val votes = player.votes
    val percents = player.percent
}
