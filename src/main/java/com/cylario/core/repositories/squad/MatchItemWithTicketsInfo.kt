/*
 * Pairs a match item with ticket availability, ticket link, optional popup text and a custom
 * status for display.
 */
package com.cylario.core.repositories.squad

import com.cylario.core.repositories.config.LocalizedString

data class MatchItemWithTicketsInfo(
    val matchItem: MatchItem,
    val hasTickets: Boolean,
    val hasMatchReportButton: Boolean,
    val ticketsUrl: LocalizedString?,
    val popupMessage: LocalizedString?,
    val showPopupBeforeUrlOpen: Boolean,
    val customStatus: String?
)
