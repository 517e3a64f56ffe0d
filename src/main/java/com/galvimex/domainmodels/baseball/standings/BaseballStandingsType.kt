package com.galvimex.domainmodels.baseball.standings

/**
 * Whether a standings row ranks a team in its conference or in its division.
 */
enum class BaseballStandingsType {
    /**
     * Same values and order as the American football and basketball standings types.
     */
    CONFERENCE,
    DIVISION
}
