/*
 * Fixed set of five player statistic keys, with GOALS first in ordinal order.
 */
package com.cylario.core.repositories.home

enum class PlayerStatKey {
    GOALS,
    GOAL_ASSISTS,
    TOTAL_SHOTS,
    DUELS_WON,
    SAVES_MADE
}
