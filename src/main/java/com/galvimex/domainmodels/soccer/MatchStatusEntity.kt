/*
 * Fixed set of match states, and declaration order sets each constant's ordinal.
 */
package com.galvimex.domainmodels.soccer

enum class MatchStatusEntity {
    PRE_MATCH, FINISHED, LIVE, POSTPONED, ABANDONED
}
