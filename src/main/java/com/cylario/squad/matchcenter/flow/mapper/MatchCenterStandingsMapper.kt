/*
 * Turns a team's league standing into a display label and colour. mapStandings builds the UI
 * model, taking its text from mapStandingToText and its colour from formatStandingColor, and gives
 * null when no standing is passed.
 */
package com.cylario.squad.matchcenter.flow.mapper

import com.cylario.core.utils.ResourceProvider
import com.cylario.squad.R
import com.cylario.squad.matchcenter.flow.models.MatchCenterStandingUi
import com.cylario.squad.utils.formatStandingColor
import com.ibm.icu.text.RuleBasedNumberFormat
import com.galvimex.domainmodels.soccer.standing.SoccerStandingsEntity
import java.util.Locale

class MatchCenterStandingsMapper(private val resources: ResourceProvider) {

    private fun mapStandingToText(standingEntity: SoccerStandingsEntity?): String? {
        // Ordinal rules follow the device default locale, so rank 3 reads as "3rd" in English; a
        // new formatter is built on every call.
        val format = RuleBasedNumberFormat(Locale.getDefault(), RuleBasedNumberFormat.ORDINAL)

        return standingEntity?.let {
            "${format.format(it.rank)} - ${it.points} ${resources.getString(R.string.home_prematch_points)}"
        }
    }

    fun mapStandings(standing: SoccerStandingsEntity?): MatchCenterStandingUi? {
        return standing?.let {
            MatchCenterStandingUi(
                mapStandingToText(it),
                formatStandingColor(it)
            )
        }
    }
}
