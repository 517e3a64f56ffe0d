/*
 * Pairs a tab kind, either calendar and results or standings, with the competitions listed under
 * it.
 */
package com.cylario.squad.rankings

import com.cylario.core.repositories.config.CompetitionEntity

class RankingsTab(val type: Type, val competitionEntities: List<CompetitionEntity>) {

    enum class Type {
        CALENDAR_AND_RESULTS, STANDINGS,
    }
}
