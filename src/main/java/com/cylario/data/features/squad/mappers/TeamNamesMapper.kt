package com.cylario.data.features.squad.mappers

import com.cylario.core.repositories.config.TeamEntity

/**
 * Team names from the club's own configuration, which win over the names the data feeds give.
 */
class TeamNamesMapper {

    /**
     * The configured name of the team with this id, else the feed's name.
     */
    fun mapLongName(teamId: String, fallback: String, teams: List<TeamEntity>): String =
        teams.firstOrNull { it.id == teamId }?.name?.takeIf { it.isNotEmpty() } ?: fallback

    /**
     * The configured short name of the team with this id, else the long name.
     */
    fun mapShortName(teamId: String, longName: String, teams: List<TeamEntity>): String =
        teams.firstOrNull { it.id == teamId }?.shortName?.takeIf { it.isNotEmpty() } ?: longName
}
