/*
 * Pairs a score and penalty score with a nullable goal list, serializable.
 */
package com.cylario.core.repositories.squad

import java.io.Serializable

data class Score(val score: Int, val penaltyScore: Int, val goals: List<Goal>?) : Serializable
