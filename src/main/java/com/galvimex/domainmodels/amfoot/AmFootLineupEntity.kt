package com.galvimex.domainmodels.amfoot

import java.io.Serializable

/**
 * Players of each side; the two lists need not have the same size.
 */
data class AmFootLineupEntity(
    val home: List<AmFootPlayerLineupEntity>,
    val away: List<AmFootPlayerLineupEntity>
) : Serializable
