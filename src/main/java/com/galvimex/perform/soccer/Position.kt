package com.galvimex.perform.soccer

/**
 * Player positions with the position and sub-position texts of the feed that belong to each.
 */
enum class Position(vararg val textPositions: String) {
    GOALKEEPER("Goalkeeper"),
    DEFENDER("Defender", "Wing Back"),
    MIDFIELDER("Midfielder", "Defensive Midfielder", "Attacking Midfielder"),
    /**
     * "Striker" and "Forward" both mean FORWARD. Any new feed text has to be listed under one of
     * these constants.
     */
    FORWARD("Striker", "Forward"),
    SUBSTITUTE("Substitute")
}
