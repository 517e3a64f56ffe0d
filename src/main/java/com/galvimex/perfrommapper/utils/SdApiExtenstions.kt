/*
 * Filters a stage's divisions by type.
 */
package com.galvimex.perfrommapper.utils

import com.galvimex.perform.soccer.standing.StandingResponse

fun StandingResponse.Stage.getDivisionsByType(type: String?): List<StandingResponse.Division>? {
	// The comparison is exact equality, so a null type matches only divisions with a null type. A
	// null division list yields null.
	return division?.filter { it.type == type }
}
