/*
 * Splits a player's shot total into on-target, off-target and blocked counts.
 */
package com.cylario.core.repositories.squad.players

import java.io.Serializable

data class ShotsStatEntity(
    val shotsTotal: Int,
    val onTarget: Int,
    val offTarget: Int,
    val blocked: Int
) : Serializable
