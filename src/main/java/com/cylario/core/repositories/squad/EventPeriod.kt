/*
 * Periods carry the minute each ends at, which `EventItem.time` uses for added time.
 */
package com.cylario.core.repositories.squad

enum class EventPeriod(val length: Int) {
    FIRST_HALF(45),
    SECOND_HALF(90),
    FIRST_EXTRA_HALF(105),
    SECOND_EXTRA_HALF(120),
    SHOOTOUT(120)
}
