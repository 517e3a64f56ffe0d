/*
 * Serializable match event whose display minute is computed once at construction from `timeInt`
 * and its period's length.
 */
package com.cylario.core.repositories.squad

import java.io.Serializable

data class EventItem(
        val eventId: String?,
        val player: PlayerItem?,
        val playerOut: PlayerItem?,
        val isOwnGoal: Boolean,
        val timeInt: Int,
        val type: EventType,
        val isHome: Boolean,
        val eventPeriod : EventPeriod,
        val timeStamp: String?,
        val isMissed: Boolean=false
) : Serializable {
        val time: String? =
                if (timeInt<0)  null
                else{
                        // Past the period length, the text shows added time as length plus
                        // remainder, e.g. 47 in FIRST_HALF gives "45 + 2'". A negative `timeInt`
                        // gives null.
                        if (timeInt > eventPeriod.length){
                                "${eventPeriod.length} + ${timeInt%eventPeriod.length}'"
                        } else "$timeInt'"
                }
}
