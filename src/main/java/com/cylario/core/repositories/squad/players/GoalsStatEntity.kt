/*
 * Serializable goal counts: a total, splits by foot, head and inside or outside the box, and goals
 * conceded.
 */
package com.cylario.core.repositories.squad.players

import java.io.Serializable

data class GoalsStatEntity(
        val goalsTotal: Int,
        val rightFoot: Int,
        val leftFoot: Int,
        val head: Int,
        val fromTheBox: Int,
        val outTheBox: Int,
        val goalsConceded: Int
) : Serializable
