/*
 * Resolves a competition id to WOMEN when it matches an active women's competition id, and to MEN
 * otherwise.
 */
@file:JvmName("ConfigEntityKt")

package com.cylario.core.repositories.config

import com.cylario.core.SquadType

fun ConfigEntity.findSquadType(competitionId: String?) =
    if (competitionId in getCompetitions(SquadType.WOMEN).map { it.id }) SquadType.WOMEN
    else SquadType.MEN
