/*
 * Holds an optional home goal and away goal side by side, serializable.
 */
package com.cylario.core.repositories.squad

import java.io.Serializable

data class MatchHeaderGoalLine(val homeGoal: Goal?, val awayGoal: Goal?) :
    Serializable
