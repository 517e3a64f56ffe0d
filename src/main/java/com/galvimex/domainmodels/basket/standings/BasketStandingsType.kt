package com.galvimex.domainmodels.basket.standings

/**
 * Whether a standings row ranks a team in its conference or in its division.
 */
enum class BasketStandingsType {
    /**
     * Same values and order as the baseball and American football standings types.
     */
    CONFERENCE,
    DIVISION
}
