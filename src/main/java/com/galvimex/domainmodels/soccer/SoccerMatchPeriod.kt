/*
 * Period values of a match; blank lines group the constants, but declaration order alone sets each
 * ordinal.
 */
package com.galvimex.domainmodels.soccer

enum class SoccerMatchPeriod {
    FIRST_HALF, SECOND_HALF,
    FIRST_HALF_EXTRA_TIME, SECOND_HALF_EXTRA_TIME, SHOOTOUT,

    HALF_TIME,
    END_OF_SECOND_HALF, EXTRA_TIME_HALF_TIME, END_OF_SECOND_HALF_EXTRA_TIME,
    FULL_TIME,

    FIXTURE
}
