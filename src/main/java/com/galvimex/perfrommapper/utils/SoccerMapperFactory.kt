/*
 * Builds soccer mappers and wires their dependencies. Every call creates new instances and keeps
 * no cache. createMatchMapper therefore gets one common mapper of its own, while its detail mapper
 * gets a second, separate one.
 */
package com.galvimex.perfrommapper.utils

import com.galvimex.perfrommapper.common.MatchCommonMapper
import com.galvimex.perfrommapper.soccer.SoccerMatchDetailMapper
import com.galvimex.perfrommapper.soccer.SoccerMatchMapper
import com.galvimex.perfrommapper.soccer.SoccerMatchTeamMapper
import com.galvimex.perfrommapper.soccer.SoccerMatchTimeMapper

object SoccerMapperFactory {
	fun createTeamMapper() = SoccerMatchTeamMapper()

	fun createTimeMapper() = SoccerMatchTimeMapper()

	fun createCommonMapper() = MatchCommonMapper()

	fun createMatchMapper() = SoccerMatchMapper(
			teamMapper = createTeamMapper(),
			timeMapper = createTimeMapper(),
			commonMapper = createCommonMapper(),
			detailMapper = createMatchDetailsMapper()
	)

	fun createMatchDetailsMapper() = SoccerMatchDetailMapper(
			commonMapper = createCommonMapper()
	)
}
