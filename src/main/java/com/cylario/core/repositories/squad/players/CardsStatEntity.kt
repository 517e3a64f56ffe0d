/*
 * Serializable pair of yellow and red card counts, both plain Ints.
 */
package com.cylario.core.repositories.squad.players

import java.io.Serializable

data class CardsStatEntity(
        val yellowCards: Int,
        val redCards: Int
) : Serializable
