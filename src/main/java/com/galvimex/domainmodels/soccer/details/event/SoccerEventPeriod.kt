package com.galvimex.domainmodels.soccer.details.event

/**
 * Period of play an event happened in; UNKNOWN when the feed gives only a minute.
 */
enum class SoccerEventPeriod {
    FIRST_HALF,
    SECOND_HALF,
    /**
     * The extra-time halves follow the two regular halves in declared order.
     */
    FIRST_EXTRA_HALF,
    SECOND_EXTRA_HALF,
    UNKNOWN
}
