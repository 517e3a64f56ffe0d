/*
 * Enumerates the six kinds of event an `EventItem` can record.
 */
package com.cylario.core.repositories.squad

enum class EventType {
    GOAL,
    YELLOW_CARD,
    RED_CARD,
    SECOND_YELLOW_CARD,
    SUBS,
    SHOOTOUT
}
