/*
 * Names the eight kinds of player statistic, with no attached values.
 */
package com.cylario.core.repositories.squad.players

enum class PlayerStat {
    GOALS, ASSISTS, DUELS, TACKLES, TOUCHES, TIMEPLAYED, SHOTS, PASSES
}
