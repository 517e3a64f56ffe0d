package com.galvimex.domainmodels.soccer.standing

/**
 * Movement of a team in the table since the previous ranking.
 */
enum class StandingsEvolutionEntity {
    UP,
    DOWN,
    SAME,
    /**
     * UNKNOWN marks movement that cannot be told, unlike SAME, which means no change.
     */
    UNKNOWN
}
