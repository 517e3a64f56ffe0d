/*
 * Pairs each team stat constant with the exact type text the feed uses for it. Constant names and
 * texts do not always match (BLOCKS is "blockedShots"), so a feed entry must be matched on
 * textType, not on the name.
 */
package com.galvimex.perform.soccer

/**
 * Team stat types with the "type" text the feed gives them.
 */
enum class TeamStatType(val textType: String) {
    FIELD_GOALS_MADE("fieldGoalsMade"),
    FIELD_GOALS_ATTEMPTS("fieldGoalsAttempted"),
    FREE_THROWS_MADE("freeThrowsMade"),
    FREE_THROWS_ATTEMPTS("freeThrowsAttempted"),
    THREE_POINT_MADE("threePointFieldGoalsMade"),
    THREE_POINT_ATTEMPTS("threePointFieldGoalsAttempted"),
    TOTAL_REBOUNDS("totalRebounds"),
    OFFENSIVE_REBOUNDS("offensiveRebounds"),
    DEFENSIVE_REBOUNDS("defensiveRebounds"),
    ASSISTS("assists"),
    TURNOVERS("turnovers"),
    STEALS("steals"),
    BLOCKS("blockedShots"),
    PERSONAL_FOULS("personalFouls")
}
