/*
 * Serializable competition record where only id and name are required, the rest default to null,
 * and data-class equality compares all six properties.
 */
package com.galvimex.domainmodels.soccer

import java.io.Serializable

data class SoccerMatchCompetitionEntity(val id: String,
                                        val name: String,
                                        val abbreviation: String? = null,
                                        val imageLogo: String? = null,
                                        val countryName: String? = null,
                                        val tournament: SoccerMatchTournamentEntity? = null) : Serializable
