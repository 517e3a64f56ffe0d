/*
 * Combines a Kentico game item with its linked player and competition into one
 * MatchDescriptionEntity. mapFrom reads every input null-safely, so missing inputs still yield an
 * entity filled with defaults. The squad type is resolved from the configuration first, because
 * the competition mapping takes it as an argument.
 */
package com.cylario.data.features.kentico.models

import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.config.LocalizedString
import com.cylario.core.repositories.config.findSquadType
import com.cylario.core.repositories.home.PlayerStatKey
import com.cylario.core.repositories.kentico.MatchDescriptionEntity
import com.cylario.core.repositories.squad.players.PlayerImageEntity
import com.cylario.core.repositories.squad.players.PlayerToWatchEntity
import com.cylario.data.features.config.models.CompetitionMapper
import com.cylario.data.features.config.models.KenticoCompetition
import com.cylario.data.features.home.models.MatchDescriptionElements
import com.cylario.data.features.kentico.models.common.toStringValue
import com.cylario.data.features.kentico.models.players.PlayerElement
import com.galvimex.utils.SportsUtils

/**
 * Builds the editorial description of a match (sponsors, player to watch, tickets, live audio)
 * from a Kentico game item and its linked player and competition.
 */
class MatchDescriptionMapper internal constructor(
    private val competitionMapper: CompetitionMapper,
    private val configProvider: ConfigProvider
) {

    /**
     * Any argument may be null: the flags then fall back to false, URLs to null, and the localized
     * texts to empty halves.
     */
    internal fun mapFrom(
        elements: MatchDescriptionElements?,
        player: PlayerElement?,
        competition: KenticoCompetition?
    ): MatchDescriptionEntity {
        // The squad is the one whose configured competitions hold this competition id.
        val squadType = configProvider.config.findSquadType(competition?.competitionOptaId?.value)
        // The raw id is kept as a fallback: when extractId gives null or an empty string, the raw
        // value becomes playerId.
        val rawPlayerId = toStringValue(player?.id)
        val playerId = SportsUtils.extractId(rawPlayerId)
        // ticketsUrl is null only when both the Italian and English values are missing; with one
        // present, the other half is an empty string. ticketsMessage and liveAudioUrl are always
        // built. The stat key matches a PlayerStatKey name ignoring case, and gives null
        // otherwise.
        return MatchDescriptionEntity(
            matchId = elements?.gameOptaId?.value,
            // Points are displayable in league rounds only; a match that hides them is a play-off.
            isPlayOff = elements?.displayablePoints?.value?.firstOrNull()?.codename?.let { !it.toBoolean() } ?: false,
            gameSponsorUrl = elements?.gameSponsorUrl?.value?.firstOrNull()?.url,
            mvpSponsorUrl = elements?.mvpSponsorUrl?.value?.firstOrNull()?.url,
            showMatchReport = !elements?.matchReport?.value.isNullOrEmpty(),
            competitionEntity = competitionMapper.mapCompetition(competition, squadType),
            playerToWatch = PlayerToWatchEntity(
                playerFirstName = toStringValue(player?.firstName),
                playerLastName = toStringValue(player?.lastName),
                playerId = if (playerId.isNullOrEmpty()) rawPlayerId else playerId,
                playerStatKey = elements?.stat?.value?.firstOrNull()?.codename?.let { key ->
                    PlayerStatKey.entries.firstOrNull { it.name.equals(key, ignoreCase = true) }
                },
                playerImage = player?.let {
                    // The image entity exists whenever a player is linked, even if all three URLs
                    // are null. Each size takes the first asset's URL.
                    PlayerImageEntity(
                        it.photoSmall?.value?.firstOrNull()?.url,
                        it.photoMedium?.value?.firstOrNull()?.url,
                        it.photoLarge?.value?.firstOrNull()?.url
                    )
                }
            ),
            matchProgramUrl = elements?.matchProgram?.value,
            isTicketsButtonActive = elements?.isTicketsButtonActive?.value?.firstOrNull()?.codename.toBoolean(),
            ticketsUrl = if (elements?.ticketsUrl?.value == null && elements?.ticketsUrlEn?.value == null) null
            else LocalizedString(elements?.ticketsUrl?.value ?: "", elements?.ticketsUrlEn?.value ?: ""),
            showTicketsPopup = elements?.showTicketsPopup?.value?.firstOrNull()?.codename.toBoolean(),
            ticketsMessage = LocalizedString(elements?.ticketsMessageIt?.value ?: "", elements?.ticketsMesageEn?.value ?: ""),
            liveAudioUrl = LocalizedString(elements?.liveAudioIt?.value ?: "", elements?.liveAudioEn?.value ?: ""),
            matchCustomStatus = elements?.messageText?.value
        )
    }
}
