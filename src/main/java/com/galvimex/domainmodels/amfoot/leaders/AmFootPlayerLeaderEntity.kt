/*
 * Holds one ranked player entry, with optional names and a value stored as text.
 */
package com.galvimex.domainmodels.amfoot.leaders

import java.io.Serializable

data class AmFootPlayerLeaderEntity(
    val rank: Int,
    val playerId: String,
    val firstName: String?,
    val lastName: String?,
    val value: String?
) : Serializable
