package com.cylario.core.repositories.config

/**
 * Pairs a team id string with its list of competition entities.
 */
data class SquadInfoEntity(val teamId: String, val competitions: List<CompetitionEntity>)
