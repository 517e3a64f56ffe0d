/*
 * A serializable event time: period and minutes, with added time and seconds left null unless
 * given.
 */
package com.galvimex.domainmodels.soccer.details.event

import java.io.Serializable

data class SoccerEventTimeEntity(
    val period: SoccerEventPeriod,
    val minutes: Int,
    val additionalTime: Int? = null,
    val seconds: Int? = null
) : Serializable {

}
