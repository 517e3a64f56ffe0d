package com.galvimex.domainmodels.soccer.details

/**
 * Position of a player in a lineup. UNKNOWN covers positions the feed does not name.
 */
enum class PlayerPosition {
    GOALKEEPER,
    DEFENDER,
    MIDFIELDER,
    DEFENSIVE_MIDFIELDER,
    ATTACKING_MIDFIELDER,
    FORWARD,
    /**
     * SUBSTITUTE counts as a position here, alongside the field roles.
     */
    SUBSTITUTE,
    UNKNOWN
}
