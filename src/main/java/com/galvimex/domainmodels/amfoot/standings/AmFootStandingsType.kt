package com.galvimex.domainmodels.amfoot.standings

/**
 * Whether a standings row ranks a team in its conference or in its division.
 */
enum class AmFootStandingsType {
    /**
     * Same values and order as the baseball and basketball standings types.
     */
    CONFERENCE,
    DIVISION
}
