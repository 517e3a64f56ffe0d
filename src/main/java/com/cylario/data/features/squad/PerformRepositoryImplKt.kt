/*
 * Checks whether a division's ranking lists the team; a null ranking returns false.
 */
@file:JvmName("PerformRepositoryImplKt")

package com.cylario.data.features.squad

import com.galvimex.perform.soccer.standing.StandingResponse

fun StandingResponse.Division.containsTeam(teamId: String?) = ranking?.any { it.contestantId == teamId } ?: false
