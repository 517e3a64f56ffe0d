/*
 * Converts one Kentico competition item into a core CompetitionEntity and attaches the squad type
 * the caller supplies. Every field is read through null-safe chains, so a null item or a missing
 * element gives defaults: empty strings, false flags, LEAGUE and F13. Choice-style fields use only
 * the codename of their first value.
 */
package com.cylario.data.features.config.models

import com.cylario.core.SquadType
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.config.CompetitionType
import com.cylario.core.repositories.config.LiveFeedType
import java.util.Locale

internal class CompetitionMapper() {

    fun mapCompetition(
        item: KenticoCompetition?,
        squadType: SquadType
    ): CompetitionEntity {
        val competitionOptaId = item?.competitionOptaId?.value ?: ""
        val sdApiId = item?.sdApiId?.value ?: ""
        val seasonOptaId = item?.seasonOptaId?.value ?: ""
        val sdSeasonId = item?.sdSeasonId?.value ?: ""
        // A flag is true only when the first codename equals "true" ignoring case, which is how
        // String.toBoolean works; "yes", an empty list or a null item all give false.
        val isActive = item?.isActive?.value?.firstOrNull()?.codename?.toBoolean() ?: false
        val qualifiersMode = item?.qualifiersMode?.value?.firstOrNull()?.codename?.toBoolean() ?: false
        val name = item?.competitionName?.value ?: ""
        val competitionType = getCompetitionType(item?.competitionType?.value?.firstOrNull()?.codename ?: "")
        val liveFeedType = getLiveFeedType(item?.liveTextFeed?.value?.firstOrNull()?.codename ?: "")
        val tag = item?.tags?.value?.firstOrNull()?.codename ?: ""
        // Arguments are positional, so their order must match the CompetitionEntity constructor.
        return CompetitionEntity(
            competitionOptaId,
            sdApiId,
            seasonOptaId,
            sdSeasonId,
            isActive,
            qualifiersMode,
            name,
            competitionType,
            liveFeedType,
            tag,
            squadType
        )
    }

    /**
     * Matching ignores case under the default locale. An empty or unknown codename, for example
     * "", falls back to LEAGUE, the same as "league".
     */
    private fun getCompetitionType(type: String?): CompetitionType {
        return when (type?.toLowerCase(Locale.getDefault())) {
            "league" -> CompetitionType.LEAGUE
            "tournament" -> CompetitionType.TOURNAMENT
            "cup" -> CompetitionType.CUP
            else -> CompetitionType.LEAGUE
        }
    }

    /**
     * Only "f13m" selects F13M; "f13", an empty string or any other value gives F13.
     */
    private fun getLiveFeedType(type: String?): LiveFeedType {
        return when (type?.toLowerCase(Locale.getDefault())) {
            "f13m" -> LiveFeedType.F13M
            "f13" -> LiveFeedType.F13
            else -> LiveFeedType.F13
        }
    }
}
