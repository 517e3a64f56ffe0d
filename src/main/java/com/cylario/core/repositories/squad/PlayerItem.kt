/*
 * Immutable player record holding identity, match statistics, substitution flags and an optional
 * lineup position; it implements Serializable, so a whole record, nested Position included, can be
 * serialized.
 */
package com.cylario.core.repositories.squad

import java.io.Serializable

data class PlayerItem(
    val playerId: String,
    val name: String?,
    val lastName: String?,
    val shirtNumber: String?,
    val position: String?,
    val goals: Int,
    val ownGoals: Int,
    val yellowCards: Int,
    val yellowRedCards: Int,
    val redCards: Int,
    val isSubstituted: Boolean,
    val isSubstituteOut: Boolean,
    val isSubstituteIn: Boolean,
    val subsTime: String?,
    val formationPlace: Int,
    val icon: String?,
    val lineupPosition: Position?,
    val minutesPlayed: Int,
    val assists: Int,
    val isGoalkeeper: Boolean
) : Serializable {

    /**
     * Pair of integers that must stay Serializable, because PlayerItem holds it as a field and
     * Java serialization requires every field to be serializable.
     */
    data class Position(
        val line: Int,
        val column: Int
    ) : Serializable
}
