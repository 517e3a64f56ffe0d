/*
 * Competition choices are either one specific competition or an entry standing for all
 * competitions.
 */
package com.cylario.squad.rankings

import com.cylario.core.repositories.config.CompetitionEntity

sealed class CompetitionUI {
    class SingleCompetitionUi(val competitionEntity: CompetitionEntity) : CompetitionUI()
    class AllCompetitionsUI : CompetitionUI()
}
