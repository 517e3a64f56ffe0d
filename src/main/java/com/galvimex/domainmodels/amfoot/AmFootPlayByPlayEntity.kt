package com.galvimex.domainmodels.amfoot

import java.io.Serializable

/**
 * One play; time, quarter and down are kept as the feed's text.
 */
data class AmFootPlayByPlayEntity(
    val id: String,
    val teamId: String?,
    val text: String?,
    val time: String?,
    val quarter: String?,
    val down: String?,
    val player: String?,
    val type: AmFootPlayByPlayType
) : Serializable
