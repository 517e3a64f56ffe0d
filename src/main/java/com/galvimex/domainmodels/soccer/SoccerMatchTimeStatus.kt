/*
 * Coarse clock states that decide how SoccerMatchTimeEntity compares its other fields.
 */
package com.galvimex.domainmodels.soccer

enum class SoccerMatchTimeStatus {
    UNKNOWN,
    LIVE,
    FINISHED,
    SHOOTOUT,
    HALFTIME,
    FIXTURE
}
