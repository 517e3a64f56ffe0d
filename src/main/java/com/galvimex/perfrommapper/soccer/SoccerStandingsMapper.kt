/*
 * Converts standings responses into domain standings rows, either as one flat list or grouped by
 * stage and then by division. Each path ends in mapStandingsItem, which builds the team and
 * derives the rank movement. Null lists collapse to empty lists, and null rows are dropped.
 */
package com.galvimex.perfrommapper.soccer

import com.galvimex.domainmodels.soccer.SoccerTeamEntity
import com.galvimex.domainmodels.soccer.standing.SoccerStandingGroupEntity
import com.galvimex.domainmodels.soccer.standing.SoccerStandingStageEntity
import com.galvimex.domainmodels.soccer.standing.SoccerStandingsEntity
import com.galvimex.domainmodels.soccer.standing.StandingsEvolutionEntity
import com.galvimex.perform.soccer.standing.Standing
import com.galvimex.perform.soccer.standing.StandingResponse
import com.galvimex.perfrommapper.utils.getDivisionsByType

class SoccerStandingsMapper {
	fun mapStandingResponse(response: StandingResponse, type: String?): List<SoccerStandingsEntity> {
		return response.getStandings(type)?.mapNotNull { mapStandingsItem(it) }.orEmpty()
	}

	/**
	 * Stages are ordered by vertical, and by horizontal when vertical ties. For example, (v1,h2),
	 * (v1,h1), (v0,h5) sorts to (v0,h5), (v1,h1), (v1,h2).
	 */
	fun mapStandingsForStages(response: StandingResponse, type: String?): List<SoccerStandingStageEntity> {
		return response.stage?.sortedWith { first, second ->
			val firstVal = if (first.vertical == second.vertical) first.horizontal else first.vertical
			val secondVal = if (first.vertical == second.vertical) second.horizontal else second.vertical
			firstVal - secondVal
		}?.map { mapStandingStage(it, type) }.orEmpty()
	}

	/**
	 * Only divisions whose type equals the given type become groups. A missing stage id becomes an
	 * empty string.
	 */
	fun mapStandingStage(stage: StandingResponse.Stage, type: String?): SoccerStandingStageEntity {
		return SoccerStandingStageEntity(
			stageId = stage.id ?: "",
			stageName = stage.name,
			groups = stage.getDivisionsByType(type)?.map { mapStandingGroup(it) }.orEmpty()
		)
	}

	fun mapStandingGroup(division: StandingResponse.Division): SoccerStandingGroupEntity {
		return SoccerStandingGroupEntity(
			groupId = division.groupId ?: "",
			name = division.groupName,
			standings = division.ranking?.mapNotNull { mapStandingsItem(it) }.orEmpty()
		)
	}

	fun mapStandingsItem(standing: Standing?): SoccerStandingsEntity? {
		if (standing == null) return null
		val team = SoccerTeamEntity(
				teamId = standing.contestantId ?: "",
				logoImageUrl = null,
				name = standing.contestantName,
				shortName = (standing.contestantShortName ?: "").ifEmpty { standing.contestantClubName },
				abbreviation = standing.contestantCode
		)

		// A lastRank of zero or less means no previous rank, so the movement is UNKNOWN.
		// Otherwise, rank 3 with lastRank 5 gives diff -2, which is UP, because a smaller rank
		// number is a higher place.
		val evolution = when {
			standing.lastRank <= 0 -> StandingsEvolutionEntity.UNKNOWN
			else -> {
				val diff = standing.rank - standing.lastRank
				when {
					diff < 0 -> StandingsEvolutionEntity.UP
					diff > 0 -> StandingsEvolutionEntity.DOWN
					else -> StandingsEvolutionEntity.SAME
				}
			}
		}

		return SoccerStandingsEntity(
				rank = standing.rank,
				team = team,
				matchesPlayed = standing.matchesPlayed,
				points = standing.points,
				matchesWon = standing.matchesWon,
				matchesDrawn = standing.matchesDrawn,
				matchesLost = standing.matchesLost,
				goalsFor = standing.goalsFor,
				goalsAgainst = standing.goalsAgainst,
				goalDifference = standing.goaldifference,
				evolution = evolution,
				null
		)

	}
}
