/*
 * Bundles one match's display settings: playoff flag, sponsor and programme links, ticket button,
 * popup and message, live audio link, featured player, competition and an optional custom status.
 */
package com.cylario.core.repositories.kentico

import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.config.LocalizedString
import com.cylario.core.repositories.squad.players.PlayerToWatchEntity

/**
 * As a data class, its equality and copy cover all fourteen properties; the String? fields and
 * ticketsUrl may be null, while the ticket message, audio link, competition and player must always
 * be given.
 */
data class MatchDescriptionEntity(
    val matchId: String?,
    val isPlayOff: Boolean,
    val gameSponsorUrl: String?,
    val mvpSponsorUrl: String?,
    val showMatchReport: Boolean,
    val competitionEntity: CompetitionEntity,
    val playerToWatch: PlayerToWatchEntity,
    val matchProgramUrl: String?,
    val isTicketsButtonActive: Boolean,
    val ticketsUrl: LocalizedString?,
    val showTicketsPopup: Boolean,
    val ticketsMessage: LocalizedString,
    val liveAudioUrl: LocalizedString,
    val matchCustomStatus: String?
)
