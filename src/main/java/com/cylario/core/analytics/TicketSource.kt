/*
 * Screen where a ticket purchase began, passed to trackBuyTicket: home or calendar.
 */
package com.cylario.core.analytics

enum class TicketSource {
    HOME, CALENDAR
}
