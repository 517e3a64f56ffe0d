/*
 * Pairs a list of competition choices with an integer selection value.
 */
package com.cylario.squad.rankings

data class CompetitionsInfo(val selectedCompetition: Int, val competitions: List<CompetitionUI>)
