package com.galvimex.domainmodels.soccer

import java.io.Serializable

/**
 * Only id and name are required; every other field may be null.
 */
data class SoccerMatchCompetitionEntity(val id: String,
                                        val name: String,
                                        val abbreviation: String?,
                                        val imageLogo: String?,
                                        val countryName: String?,
                                        val tournament: SoccerMatchTournamentEntity?) : Serializable
