/*
 * Groups ranked player entries under a name; either may be null.
 */
package com.galvimex.domainmodels.amfoot.leaders

import java.io.Serializable

data class AmFootPlayerLeaderStats(
    val name: String?,
    val players: List<AmFootPlayerLeaderEntity>?
) : Serializable
