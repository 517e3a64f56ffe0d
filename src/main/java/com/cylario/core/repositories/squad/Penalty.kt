/*
 * A penalty record: the player involved and the minute.
 */
package com.cylario.core.repositories.squad

import java.io.Serializable

data class Penalty
    constructor(
        val player: PlayerItem,
        val minute: Int
    ) : Serializable
