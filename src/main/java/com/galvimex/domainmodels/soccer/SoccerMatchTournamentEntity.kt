/*
 * Holds a tournament's id and name plus optional start and end dates as strings.
 */
package com.galvimex.domainmodels.soccer

import java.io.Serializable

data class SoccerMatchTournamentEntity(
    val id: String,
    val name: String,
    val startDate: String?,
    val endDate: String?
) : Serializable
